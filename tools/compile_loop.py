#!/usr/bin/env python3
"""Find the sources of 001_com that compile: compile, move the files with errors into the exclude
list (grouped under the reason of their first error), repeat until the build compiles.

usage: python3 tools/compile_loop.py [max_rounds]     (from the project root; installs nothing)
Each round empties 001_com/target/classes and runs `mvn -o -pl stubs,001_com compile`; kotlinc and javac errors name their files.
The list it writes: 001_com/build/excluded-sources.txt, lines under '# reason' headers.
"""
import collections, re, shutil, subprocess, sys

LIST = '001_com/build/excluded-sources.txt'
INC = '/work/main/001_com/target/generated-sources/included/'
ERR = re.compile(r'^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java))(?::\[?\d+[,:]\d+\]?)?:? *(.*)$')

def reason(msg):
    if re.search(r"\bR\b|'R'|symbol: +class R\b|package R\b|variable R\b|BR\b", msg):
        return 'uses resources (R) that res/ does not define yet'
    if 'package' in msg and 'does not exist' in msg or 'Unresolved reference' in msg or 'cannot find symbol' in msg:
        return 'uses classes or members that are missing, or files that are out'
    return 'does not compile as it is: ' + re.sub(r"'[^']*'", "X", msg)[:70]

def load():
    groups, order, cur = collections.OrderedDict(), [], None
    for line in open(LIST).read().splitlines():
        if line.startswith('#'):
            cur = line; groups.setdefault(cur, [])
        elif line.strip():
            groups.setdefault(cur, []).append(line)
    return groups

def save(groups):
    with open(LIST, 'w') as f:
        for h, items in groups.items():
            if h: f.write(h + '\n')
            for i in sorted(set(items)): f.write(i + '\n')

def main():
    rounds = int(sys.argv[1]) if len(sys.argv) > 1 else 30
    for r in range(rounds):
        shutil.rmtree('001_com/target/classes', ignore_errors=True)   # no stale classes of files now out
        out = subprocess.run(['mvn', '-B', '-o', '-pl', 'stubs,001_com', 'compile'], capture_output=True, text=True).stdout
        if 'BUILD SUCCESS' in out:
            print('compiles'); return 0
        bad = collections.OrderedDict()
        for line in out.splitlines():
            m = ERR.match(line)
            if m and m.group(1).startswith(INC):
                bad.setdefault(m.group(1)[len(INC):], m.group(2))
        if not bad:
            print(out[-3000:]); return 1
        groups = load()
        for path, msg in bad.items():
            h = '# ' + reason(msg)
            groups.setdefault(h, []).append(path)
        save(groups)
        print(f'round {r}: {len(bad)} files out', flush=True)
    return 1

sys.exit(main())
