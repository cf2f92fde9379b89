# Run by Maven before the build: puts the AARs' classes beside the app's, makes R and the resource
# package with Debian's aapt, tells Robolectric where they are, and makes the photo host's keystore.
set -e
t=$PWD/target
mkdir -p $t/classes $t/gen $t/test-classes/com/android/tools
res="-S src/main/res" pkgs=
for aar in $t/aar/*.aar; do
    d=${aar%.aar}
    rm -rf $d && unzip -qo $aar -d $d
    unzip -qo $d/classes.jar -d $t/classes
    [ -d $d/res ] && res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml $res -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages ${pkgs#:} -m -J $t/gen -F $t/res.apk
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.evvovia.mileyphotography\n' \
    $t/res.apk $PWD/src/main/AndroidManifest.xml > $t/test-classes/com/android/tools/test_config.properties
[ -f $t/photohost.p12 ] || keytool -genkeypair -keystore $t/photohost.p12 -storepass photohost -alias photohost -keyalg RSA \
    -dname CN=www.photos.example -ext SAN=dns:www.photos.example -validity 3650
