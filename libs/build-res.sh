#!/usr/bin/env bash
# Run by libs/pom.xml in the libs folder: puts the unpacked AARs' classes where the jars are made, then packs
# every library's res/ with the app's src/main/res in one aapt run, giving the R classes of the app and of each
# library package, and the resource package that Robolectric finds through test_config.properties.
set -eu
app=$(cd .. && pwd)
t=$(pwd)/target
mkdir -p "$t/classes" "$t/test-libs/com/android/tools" "$t/r" "$t/lib-res"
res=() packages=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar) d=$t/aars/$name/
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  case $name in androidx.test.monitor-*|androidx.test.espresso.espresso-idling-resource-*) out=$t/test-libs ;; *) out=$t/classes ;; esac
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
  [ "$out" = "$t/classes" ] || continue
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages+=("$package")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 does not know the <id name="x"/> tag of newer libraries
    rm -rf "$t/lib-res/$name" && cp -r "$d/res" "$t/lib-res/$name"
    grep -rl '<id name=' "$t/lib-res/$name" | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
    res+=(-S "$t/lib-res/$name")
  fi
  # assets too (libphonenumber's metadata, which the country code picker reads)
  [ -d "$d/assets" ] && res+=(-A "$d/assets")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.miveza.briveto | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$app/src/main/AndroidManifest.xml" -S "$app/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/r" --extra-packages "$extra" -F "$t/resources.ap_"
cat > "$t/test-libs/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$app/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.miveza.briveto
PROPS
