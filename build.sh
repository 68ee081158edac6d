#!/bin/sh -e
java -jar /usr/share/java/ivy.jar -types jar aar bundle -retrieve 'target/lib/[artifact]-[revision].[ext]'
cd target
tar xzf $(npm pack @capacitor/android@4.8.2)
cap=package/capacitor/src/main
for aar in lib/*.aar; do
    unzip -qo $aar -d ${aar%.aar}
    mv ${aar%.aar}/classes.jar $aar.jar
done
for res in lib/*/res $cap/res ../src/main/res; do
    aapt2 compile --dir $res -o $((n += 1)).zip
done
awk -F'[ ;]+' '/class [a-z]/ {t=$6} /0x/ {if (t == "style") gsub("_", ".", $5); print "com.welvalia.app:" t "/" $5 "=" $7}' ../src/main/java/com/welvalia/app/R.java |
aapt2 link -o app.ap_ -I lib/android-all-*.jar --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets -A $cap/assets \
    --stable-ids /dev/stdin --java gen --version-code 1 --version-name 1.0 *.zip \
    --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' lib/*/AndroidManifest.xml $cap/AndroidManifest.xml | paste -sd:)
rm gen/com/welvalia/app/R.java
javac -d classes -cp 'lib/*' $(find gen $cap/java ../src -name '*.java')
java -cp 'lib/*:classes:../src/test/resources' org.junit.runner.JUnitCore com.welvalia.app.MainActivityTest
