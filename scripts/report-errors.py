#!/usr/bin/env python3
"""Groups the compiler errors of a Maven log by source file (paths under src/main/java) and prints a total."""
import collections, re, sys

log = open(sys.argv[1], encoding="utf-8", errors="replace").read()
errors = collections.defaultdict(list)
for m in re.finditer(r"^(?:\[ERROR\] )?e: file://(\S+?):(\d+):(\d+) (.*)$", log, re.M):
    errors[m.group(1)].append(f"{m.group(2)}:{m.group(3)} {m.group(4)}")
for m in re.finditer(r"^\[ERROR\] (/\S+\.kt): \((\d+), (\d+)\) (.*)$", log, re.M):
    errors[m.group(1)].append(f"{m.group(2)}:{m.group(3)} {m.group(4)}")
for m in re.finditer(r"^\[ERROR\] (/\S+\.java):\[(\d+),(\d+)\] (.*)$", log, re.M):
    errors[m.group(1)].append(f"{m.group(2)}:{m.group(3)} {m.group(4)}")

def source(path):
    return re.sub(r"^.*?/(target/build-src|src/main/java)/", "src/main/java/", path)

areas = collections.Counter()
for path in sorted(errors, key=source):
    name = source(path)
    print(f"{name}: {len(errors[path])} error(s)")
    for e in errors[path]:
        print(f"    {e}")
    folder = name.split("/")[3:-1]
    areas["/".join(folder[:4] if folder[:1] == ["com"] else folder[:2])] += 1
if re.search(r"StackOverflowError|FileAnalysisException|Exception while analyzing|Exception in thread", log):
    print("NOTE: the compiler crashed; the errors above are those it reported before the crash")
print("\nFiles with errors per folder:")
for area, n in sorted(areas.items()):
    print(f"  {area}: {n}")
print(f"\nTOTAL: {sum(len(v) for v in errors.values())} error(s) in {len(errors)} file(s)")
