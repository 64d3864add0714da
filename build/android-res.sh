#!/usr/bin/env bash
# Puts each AAR's classes on the class path (target/classes) and compiles the app's and the
# libraries' resources with aapt into R classes and target/resources.ap_ for Robolectric.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="${1:-$base/target}"
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools" "$t/aar-x"
res=() pkgs=()
for aar in $(find "$t/aars" -name '*.aar' | sort); do
  name=$(basename "$aar" .aar); d="$t/aar-x/$name"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$t/classes" && unzip -qo "$jar" -x 'META-INF/*')
    done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# Placeholder art (one solid shape each) and the fonts the code names (copies of a font the machine has).
gen="$t/gen-res/drawable"; fonts="$t/gen-assets/fonts"
mkdir -p "$gen" "$fonts"
python3 - "$gen" <<'PY'
import struct, sys, zlib
art = {"accessbility": "00838f c", "loading_icon": "90a4ae c", "logo": "1565c0 s", "notification_logo": "ffffff c",
       "order_inprogress": "ef6c00 s", "store_call_icon": "81c784 c", "store_email_icon": "ffe082 c",
       "store_icon": "6a1b9a s", "store_location_icon": "4fc3f7 c", "terms": "5d4037 s"}
def chunk(kind, data):
    return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xffffffff)
for name, spec in art.items():
    colour, shape = spec.split()
    rgba = bytes.fromhex(colour) + b"\xff"
    rows = b"".join(b"\0" + b"".join(rgba if shape == "s" or (x - 23.5) ** 2 + (y - 23.5) ** 2 <= 576 else b"\0\0\0\0"
                                     for x in range(48)) for y in range(48))
    png = b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", 48, 48, 8, 6, 0, 0, 0)) + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b"")
    open(sys.argv[1] + "/" + name + ".png", "wb").write(png)
PY
dejavu=/usr/share/fonts/truetype/dejavu
cp "$dejavu/DejaVuSans.ttf" "$fonts/montserrat_regular.ttf"
cp "$dejavu/DejaVuSans.ttf" "$fonts/montserrat_medium.ttf"
cp "$dejavu/DejaVuSans-Bold.ttf" "$fonts/montserrat_semibold.ttf"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" -S "$t/gen-res" "${res[@]}" -A "$t/gen-assets" -I "$fw" -J "$t/generated-sources/r" \
  ${extra:+--extra-packages "$extra"} -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.galnevel.abcpackage
P
