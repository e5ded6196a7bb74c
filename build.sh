#!/bin/sh
set -e
mvn -B -q test-compile
awk '/class/{t=$5} /int/{sub(";","",$6); print "com.ralnerex.science12948:" t "/" $4 " = " $6}' src/main/java/com/ralnerex/science12948/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.ap_ -I ~/.m2/repository/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt target/res.zip
unzip -p ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar | (cd target/test-classes && jar x)
mvn -B test
