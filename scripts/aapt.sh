#!/usr/bin/env bash
# Compiles the app's resources with the AARs' in one aapt run: R for every package the code imports
# (and each AAR's), target/resources.ap_ for Robolectric, app.BuildConfig, and the test config that
# points Robolectric at them. $4 is the build type that app.BuildConfig names (qa or release).
set -euo pipefail
root=$1 aarres=$2 target=$3 build_type=$4
r="$target/generated-sources/r"
rm -rf "$r"; mkdir -p "$r/app" "$target/test-classes/com/android/tools"
app_packages="app app.main app.base app.di2 app.evaluation app.navigation app.preference app.training app.ui.ids
  app.core.course.preference app.focus.modules.training app.main.feature.evaluation app.modules.training.main
  tech.velvivan.base tech.velvivan.focuscourse.evaluation tech.velvivan.focuscourse.preference
  tech.velvivan.focuscourse.report tech.velvivan.focuscourse.training com.google.android.exoplayer2.ui"
packages=$(echo $app_packages $(cat "$aarres/packages.txt") | tr ' ' ':')
res_args=(-S "$root/src/main/res")
for d in "$aarres"/*/res; do res_args+=(-S "$d"); done
asset_args=()
[ -d "$root/src/main/assets" ] && asset_args=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" "${asset_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$r" -F "$target/resources.ap_" --extra-packages "$packages"
cat > "$r/app/BuildConfig.java" <<JAVA
package app;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "$build_type";
}
JAVA
package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$root/src/main/AndroidManifest.xml" | head -1)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$package
PROPS
