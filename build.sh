#!/usr/bin/env bash
# Builds the app into target/ and runs its tests under Robolectric.
set -e
cd "$(dirname "$0")"
npm ci
mvn -B dependency:copy-dependencies -DoutputDirectory=target/dep
cap=node_modules/@capacitor/android/capacitor/src/main
res=(-S src/main/res -S $cap/res)
packages=com.getcapacitor.android
mkdir -p target/aar target/gen
for aar in target/dep/*.aar; do
  dir=target/aar/$(basename $aar .aar)
  unzip -qo $aar -d $dir
  unzip -qo $dir/classes.jar -d target/classes
  values=$dir/res/values/values.xml
  [ -f $values ] || continue
  sed -i 's/<id name=/<item type="id" name=/' $values
  res+=(-S $dir/res)
  packages+=:$(grep -o 'package="[^"]*' $dir/AndroidManifest.xml | cut -d'"' -f2)
done
aapt package -f -m -J target/gen --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --custom-package com.getcapacitor.android \
  --extra-packages $packages -A src/main/assets -A $cap/assets -F target/app.apk
javac -nowarn -d target/classes -cp "target/dep/*:target/classes" $(find $cap/java target/gen -name '*.java')
mvn -B test
