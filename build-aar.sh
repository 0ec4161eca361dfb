#!/usr/bin/env bash
# Run by Maven (generate-sources) after dependency:copy-dependencies has put
# every AAR in target/aar/.
#  - copies each AAR's classes.jar (and libs/*.jar) into target/classes
#  - compiles src/main/res + every AAR's res with aapt into target/app.ap_
#    and writes R.java for the app and for every AAR package that has resources
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "aapt / framework-res.apk missing: apt-get install aapt android-framework-res" >&2
  exit 1
fi
mkdir -p "$T/classes" "$T/generated-sources/r"
res=(-S src/main/res)
pkgs=()
for a in "$T"/aar/*.aar; do
  d="${a%.aar}/"
  rm -rf "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
  done
  if [ -d "$d"res ]; then
    # aapt 1 knows <item type="id" name=".."/> but not the short <id name=".."/>
    grep -rl '<id name=' "$d"res --include='*.xml' | xargs -r sed -i 's/<id name=/<item type="id" name=/g' || true
    case "${a##*/}" in
      # classes only: the old support libs' attrs clash with androidx.core's; emoji's res are not needed
      com.android.support.*|com.vanniktech.emoji-*) ;;
      *) res+=(-S "$d"res) ;;
    esac
  fi
  if [ -s "$d"R.txt ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" -F "$T/app.ap_" \
  ${extra:+--extra-packages "$extra"}
