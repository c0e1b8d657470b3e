#!/usr/bin/env python3
"""Finds which source files compile: builds with every file of src/main/java and stubs/ taken,
drops the files that show errors, and builds again until the build passes; the dropped files
become not-built.txt. Usage: python3 tools/refresh-not-built.py [--keep] (--keep starts from the
current list instead of from none)."""
import re, subprocess, sys, pathlib

root = pathlib.Path(__file__).resolve().parent.parent
listing = root / "not-built.txt"
header = ("# First-commit files (and new ones) that the build leaves out, because they don't compile yet.\n"
          "# The list only shrinks; tools/refresh-not-built.py remakes it, mvn -Dall=true takes every file.\n"
          "# A line marked '# kotlinc' crashes the compiler (no file named) while its gaps stand; it stays.\n")
err = re.compile(r"^\[ERROR\] (?:file://)?\S*?/target/src/((?:src/main/java|stubs)/\S+?\.(?:kt|java))[:\s]")

def current():
    return {l.strip() for l in listing.read_text().splitlines() if l.strip() and not l.startswith("#")}

pinned = {l for l in current() if l.endswith("# kotlinc")}

def write(files):
    listing.write_text(header + "".join(f + "\n" for f in sorted(files)))

excluded = current() if "--keep" in sys.argv else set(pinned)
for round_ in range(1, 60):
    write(excluded)
    run = subprocess.run(["mvn", "-B", "-q", "-o", "-pl", "app", "-am", "compile"], cwd=root,
                         capture_output=True, text=True)
    failing = {m.group(1) for line in run.stdout.splitlines() if (m := err.match(line))}
    print(f"round {round_}: rc={run.returncode}, {len(failing)} failing files, {len(excluded)} left out", flush=True)
    if run.returncode == 0:
        break
    if not failing:
        print(run.stdout[-4000:]); sys.exit(1)
    excluded |= failing
