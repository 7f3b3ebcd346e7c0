#!/usr/bin/env bash
# Copies the first commit's sources (src/main/java) into $2, less the files and folders (ending in /) that
# $1 lists as not yet built: kotlinc has no exclude option, so the build compiles this copy.
set -euo pipefail
list=$1 out=$2
src=$(cd "$(dirname "$0")/../src/main/java" && pwd)
rm -rf "$out"; mkdir -p "$out"
cd "$src"
find . -type f | sed 's|^\./||' | sort |
  awk 'NR == FNR { if ($0 !~ /^#/ && $0 != "") skip[$0] = 1; next }
       { for (p = $0; ; ) { if (p in skip) next; if (p !~ /\//) break; sub(/\/[^\/]*$/, "", p); if ((p "/") in skip) next } print }' \
      "$list" - > "$out.list"
tar -cf - -T "$out.list" | tar -xf - -C "$out"
echo "prepare-sources: $(wc -l < "$out.list") files built, $(grep -cv '^#' "$list") entries not yet"
