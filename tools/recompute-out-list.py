#!/usr/bin/env python3
"""Recompute app/out-list.txt by a fixed point (README, "Out of the build").

usage: python3 tools/recompute-out-list.py [--reset]     (from the project root)
  --reset  first take every entry of the "Does not compile yet" section back into the build,
           then compile, put each file with an error back on the list, and repeat until the build
           compiles. Without --reset it only adds files that fail now.
Each round runs `mvn -B -o -pl app compile` (Kotlin first, then javac); logs in /tmp/out-list-N.log.
It needs the parent and android-deps installed once: mvn -B install -DskipTests
"""
import os, re, shutil, subprocess, sys
repo = os.getcwd(); reset = '--reset' in sys.argv
OUT = os.path.join(repo, 'app/out-list.txt')
base = os.path.join(repo, 'app/target/src-in') + '/'
HEAD = '# Does not compile yet'

def read():
    sections, cur = [], None
    for l in open(OUT).read().splitlines():
        if l.startswith('#'):
            if cur is None or cur[1]: cur = [[l], []]; sections.append(cur)
            else: cur[0].append(l)
        elif l.strip():
            if cur is None: cur = [[], []]; sections.append(cur)
            cur[1].append(l)
    return sections

def write(sections):
    out = []
    for heads, files in sections:
        if out: out.append('')
        out += heads + sorted(set(files))
    open(OUT, 'w').write('\n'.join(out) + '\n')

secs = read()
dnc = next(s for s in secs if any(h.startswith(HEAD) for h in s[0]))
if reset: dnc[1] = []; write(secs)
# classes of files that have left the build since the last compile would still satisfy their callers
shutil.rmtree(os.path.join(repo, 'app/target/classes'), ignore_errors=True)
for it in range(80):
    r = subprocess.run(['mvn', '-B', '-o', '-pl', 'app', 'compile'], cwd=repo, capture_output=True, text=True)
    log = r.stdout + r.stderr
    open(f'/tmp/out-list-{it}.log', 'w').write(log)
    if r.returncode == 0:
        print('compiles; round', it); break
    errors = '\n'.join(l for l in log.splitlines() if l.startswith('[ERROR]'))  # warnings name files too
    bad = set(m.group(1) for m in re.finditer(r'(?:file://)?' + re.escape(base) + r'([^\s:\[]+\.(?:kt|java))', errors))
    listed = set(f for s in secs for f in s[1])
    new = bad - listed
    print(f'round {it}: {len(bad)} files with errors, {len(new)} new', flush=True)
    if not new:
        sys.exit(f'errors in no listed source file: see /tmp/out-list-{it}.log')
    dnc[1] += sorted(new); write(secs)
