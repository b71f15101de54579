# Called by the build with every AAR it resolved: unpacks their classes into target/classes and
# runs Debian's aapt on the app's and the AARs' resources, for R (compiled there too) and target/res.apk.
set -e
rm -rf target/aar target/r && mkdir -p target/aar target/r target/classes
res=()
for aar in "$@"; do
  dir=target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*'
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
done
aapt package -f -m --auto-add-overlay -J target/r -F target/res.apk -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages com.fenronix.khbuilib:android.support.compat:android.support.v7.cardview:android.support.v7.recyclerview:android.support.coordinatorlayout
javac --release 8 -nowarn -d target/classes $(find target/r -name R.java)
