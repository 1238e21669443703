set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/d
C=node_modules/@capacitor/android/capacitor/src/main
for a in target/d/*.aar; do
  x=${a%.aar}
  unzip -qo $a -d $x
  unzip -qo $x/classes.jar -d target/classes
  [ ! -d $x/res ] || aapt2 compile --dir $x/res -o $x.zip
  P=$P:$(sed -n 's/.*package="\([^"]*\).*/\1/p' $x/AndroidManifest.xml)
done
aapt2 compile --dir $C/res -o target/d/c.zip
aapt2 compile --dir src/main/res -o target/d/m.zip
aapt2 link -I target/d/android-all-*.jar --manifest src/main/AndroidManifest.xml -o target/app.apk target/d/*.zip -A src/main/assets -A $C/assets --java target/g --extra-packages com.getcapacitor.android$P
javac -d target/classes -cp 'target/d/*:target/classes' $(find target/g $C/java -name '*.java' ! -path '*/calorilo/*')
mvn test
