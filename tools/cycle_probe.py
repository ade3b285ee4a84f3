#!/usr/bin/env python3
"""Try the core cycle (001_com/build/cycle-sources.txt) in the build and list its errors, by file.

usage: python3 tools/cycle_probe.py [path-prefix ...]     (from the project root; offline Maven)
kotlinc runs before javac and hides javac's errors while it fails: so the Kotlin files with errors
are left out for a second pass (and the Kotlin files that then fail on them), which shows javac's.
Writes 001_com/target/cycle-errors.txt (each file, then its errors) and prints the counts by folder;
with prefixes (e.g. com/jallenex/mobile/activities/), only the files under them.
"""
import collections, os, re, shutil, subprocess, sys

INC = os.path.abspath('001_com/target/generated-sources/included') + '/'
ERR = re.compile(r'^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java))(?::\[?(\d+)[,:](\d+)\]?)?:? *(.*)$')
KT_OUT = os.path.abspath('001_com/target/cycle-kt-out.txt')


def compile_with(excludes):
    shutil.rmtree('001_com/target/classes', ignore_errors=True)
    out = subprocess.run(['mvn', '-B', '-o', '-pl', 'stubs,001_com', 'compile', '-Dcycle.excludes=' + excludes],
                         capture_output=True, text=True).stdout
    errors = collections.OrderedDict()
    lines = out.splitlines()
    for i, line in enumerate(lines):
        m = ERR.match(line)
        if m and m.group(1).startswith(INC):
            detail = m.group(4)
            if line.endswith('.java') or 'cannot find symbol' in detail:   # javac puts the symbol on the next lines
                detail += ' ' + ' '.join(l.strip() for l in lines[i + 1:i + 3] if l.strip().startswith(('symbol', 'location')))
            errors.setdefault(m.group(1)[len(INC):], []).append(f'{m.group(2)}: {detail}')
    return out, errors


def main():
    prefixes = sys.argv[1:]
    out, errors = compile_with('/dev/null')
    kotlin = {f: e for f, e in errors.items() if f.endswith('.kt')}
    left_out = set()
    for _ in range(20):
        bad = {f for f in errors if f.endswith('.kt')} - left_out
        if not bad:
            break
        left_out |= bad
        with open(KT_OUT, 'w') as f:
            f.write('\n'.join(sorted(left_out)) + '\n')
        out, errors = compile_with(KT_OUT)
        for f, e in errors.items():
            if f.endswith('.kt'):
                kotlin.setdefault(f, e)
    allerr = dict(kotlin)
    allerr.update({f: e for f, e in errors.items() if f.endswith('.java')})
    if not allerr and 'BUILD SUCCESS' not in out:
        print(out[-4000:])
        return 1
    with open('001_com/target/cycle-errors.txt', 'w') as f:
        for path in sorted(allerr):
            f.write(path + '\n' + ''.join('    ' + e + '\n' for e in dict.fromkeys(allerr[path])))
    shown = {p: e for p, e in allerr.items() if not prefixes or p.startswith(tuple(prefixes))}
    by_dir = collections.Counter()
    for p, e in shown.items():
        by_dir[os.path.dirname(p)] += len(set(e))
    for d, n in sorted(by_dir.items()):
        print(f'{n:6d}  {d}')
    print(f'{len(shown)} files with errors ({sum(by_dir.values())} errors); Kotlin files left out for the javac pass: '
          f'{len(left_out)}; details in 001_com/target/cycle-errors.txt')
    return 0


sys.exit(main())
