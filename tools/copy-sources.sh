#!/usr/bin/env bash
# Copy the project's sources into the build, less the out-list: the first-commit files that do
# not compile yet (../README.md, "Out of the build"). kotlinc and javac both compile the copy,
# so one list serves both.
#
# usage: copy-sources.sh <src-dir> <out-list> <dest-dir>
#   <out-list>: one path a line, relative to <src-dir>; '#' lines are headings (why a file is out)
set -euo pipefail

src=$1 list=$2 dest=$3

rm -rf "$dest"
mkdir -p "$dest"
(cd "$src" && find . -type f | sed 's#^\./##' | sort \
  | { grep -vxF -f <(grep -v '^#' "$list" | sed '/^$/d') || true; } \
  | xargs -r -d '\n' cp --parents -t "$dest")
echo "copy-sources.sh: $(find "$dest" -type f | wc -l) files in; $(grep -vc '^#\|^$' "$list") on the out-list"
