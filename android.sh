#!/bin/bash
set -e
mkdir -p target/{classes,gen,aar} && cd target
[ -f resources.ap_ ] && exit 0
while read -r l; do mvn -q dependency:copy -Dartifact="$l" -DoutputDirectory=deps; done < ../deps.lock
for f in deps/*.jar; do unzip -qo "$f" -d classes; done
for f in deps/*.aar; do
  n=aar/$(basename "$f"); unzip -qo "$f" -d "$n"
  [ ! -f "$n/classes.jar" ] || unzip -qo "$n/classes.jar" -d classes
done
# aapt v1 lacks <id name="x"/> and android:lStar
sed -i -E 's#<id name="([^"]*)" */>#<item name="\1" type="id"/>#g; /android:lStar/d' aar/*/res/values*/*.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $(printf -- '-S %s ' aar/*/res) \
  --extra-packages "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | sort -u | paste -sd:)" \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F resources.ap_
rm gen/com/example/binancetradingbot/R.java
javac -d classes $(find gen -name R.java)
