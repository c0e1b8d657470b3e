#!/usr/bin/env bash
# Prints how many of the first commit's 1031 files under src/main/java the build takes
# (those that not-built.txt doesn't list).
cd "$(dirname "$0")/.."
total=1031
first=d8f6139f1e04edcdc86cb806c5f6a9fc3c4b0fd9
if git cat-file -e "$first^{commit}" 2>/dev/null; then
  left=$(sed 's/[[:space:]]*#.*//' not-built.txt | grep -Fxf <(git ls-tree -r --name-only "$first" src/main/java) | wc -l)
else
  left=$(grep -c '^src/main/java/' not-built.txt)
fi
echo "built $((total - left)) of $total first-commit files ($left not built yet, listed in not-built.txt)"
