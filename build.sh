#!/bin/bash
# Builds the app and starts it in its test under Robolectric.
set -e
b=build
c=node_modules/@capacitor/android/capacitor/src/main
npm install
java -jar /usr/share/java/ivy.jar -retrieve "$b/lib/[artifact]-[revision].[ext]"
mkdir -p $b/aar $b/gen $b/classes/com/android/tools
res= pkgs= cp=$(echo $b/lib/*.jar | tr ' ' :)
for a in $b/lib/*.aar; do
    d=$b/aar/$(basename $a .aar)
    unzip -qo $a -d $d
    [ -d $d/res ] && res="$res -S $d/res"
    pkgs=$pkgs:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
    cp=$cp:$d/classes.jar
done
sed -i 's/<id name=/<item type="id" name=/' $b/aar/*/res/values/*.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $b/lib/android-all-*.jar \
    -S src/main/res -S $c/res $res -A src/main/assets -A $c/assets -J $b/gen -F $b/res.apk \
    --custom-package com.getcapacitor.android --extra-packages ${pkgs#:}
javac -d $b/classes -cp $cp $(find src $c/java $b/gen -name '*.java')
echo android_resource_apk=$b/res.apk > $b/classes/com/android/tools/test_config.properties
java -cp $b/classes:$cp org.junit.runner.JUnitCore it.welledex.wekiwiapp.MainActivityTest
