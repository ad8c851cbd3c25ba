#!/usr/bin/env python3
"""Keeps pending-sources.txt: the first-commit files under src/main/java that the build leaves out
because they don't compile yet (one path per line, relative to src/main/java; a '#' line above a
block gives the reason).

usage: build-support/pending.py [PREFIX ...]
  Takes the entries that start with a PREFIX off the list (none given: every entry), compiles the
  app module, and puts back every file with a compile error together with the files that name its
  classes; repeats until the app module compiles. What compiles stays off the list.
  Needs one `mvn -B -DskipTests package` of the build first (android-libs in ~/.m2)."""
import os, re, subprocess, sys
from collections import defaultdict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
LIST = os.path.join(ROOT, 'pending-sources.txt')
INCLUDED = os.path.join(ROOT, 'app/target/included-src') + '/'
DEFAULT_REASON = 'does not compile yet'


def read_list():
    entries, reason = {}, DEFAULT_REASON
    if os.path.exists(LIST):
        for line in open(LIST, encoding='utf-8'):
            line = line.strip()
            if line.startswith('#'):
                reason = line[1:].strip()
            elif line:
                entries[line] = reason
    return entries


def write_list(entries):
    blocks = defaultdict(list)
    for path, reason in entries.items():
        blocks[reason].append(path)
    with open(LIST, 'w', encoding='utf-8') as f:
        for reason in sorted(blocks):
            f.write(f'# {reason}\n')
            f.writelines(p + '\n' for p in sorted(blocks[reason]))


def sources():
    out = []
    for d, _, files in os.walk(SRC):
        for n in files:
            if n.endswith(('.kt', '.java')):
                out.append(os.path.relpath(os.path.join(d, n), SRC))
    return out


DECL = re.compile(r'^(?:[a-z]+ )*(?:class|interface|object|@interface|typealias|fun|val|var|enum class|enum)'
                  r' (?:<[^>]*> ?)?(?:[\w.]+\.)?(\w+)', re.M)


def users_graph(files):
    """file -> files that name one of its top-level declarations (by import or in its package)"""
    declares, pkg_of, by_pkg = {}, {}, defaultdict(dict)
    text = {}
    for f in files:
        t = open(os.path.join(SRC, f), encoding='utf-8', errors='replace').read()
        text[f] = t
        m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
        pkg = m.group(1) if m else ''
        pkg_of[f] = pkg
        names = set(DECL.findall(t)) | {os.path.splitext(os.path.basename(f))[0].split('.')[0]}
        declares[f] = names
        for n in names:
            by_pkg[pkg].setdefault(n, set()).add(f)
    users = defaultdict(set)
    for f, t in text.items():
        words = set(re.findall(r'\b[A-Za-z_]\w*\b', t))
        seen = set()
        for imp in re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)', t, re.M):
            parts = imp.split('.')
            if parts[-1] == '*':
                pkg = '.'.join(parts[:-1])
                for n in words:
                    seen |= by_pkg.get(pkg, {}).get(n, set())
                continue
            for i in range(len(parts) - 1, 0, -1):
                hit = by_pkg.get('.'.join(parts[:i]), {}).get(parts[i])
                if hit:
                    seen |= hit
                    break
        for n in words:
            seen |= by_pkg[pkg_of[f]].get(n, set())
        for g in seen - {f}:
            users[g].add(f)
    return users


ERR = [re.compile(r'\[ERROR\] file://(\S+?\.(?:kt|java)):\d+'),
       re.compile(r'\[ERROR\] (/\S+?\.(?:kt|java)):\[\d+'),
       re.compile(r'File being compiled: (?:file://)?(\S+?\.(?:kt|java))')]


def compile_app():
    cmd = ['mvn', '-o', '-B', '-pl', 'stubs,app', 'compile', '-Daapt.skip=' + str(os.path.exists(
        os.path.join(ROOT, 'app/target/resources.ap_'))).lower()]
    p = subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True)
    bad = set()
    for line in p.stdout.splitlines():
        for rx in ERR:
            m = rx.search(line)
            if m and m.group(1).startswith(INCLUDED):
                bad.add(m.group(1)[len(INCLUDED):])
    return p.returncode, bad, p.stdout


def main(prefixes):
    entries = read_list()
    files = sources()
    users = users_graph(files)
    trying = {e for e in entries if not prefixes or any(e.startswith(p) for p in prefixes)}
    for e in trying:
        del entries[e]
    write_list(entries)
    rounds = 0
    while True:
        rounds += 1
        rc, bad, out = compile_app()
        if rc == 0:
            break
        if not bad:
            sys.stdout.write(out[-5000:])
            sys.exit('build failed without a file to put on the list')
        stack, out_now = list(bad), set(bad)
        while stack:
            for u in users.get(stack.pop(), ()):
                if u not in out_now and u not in entries:
                    out_now.add(u)
                    stack.append(u)
        for f in out_now:
            entries[f] = DEFAULT_REASON
        write_list(entries)
        print(f'round {rounds}: {len(bad)} files with errors, {len(out_now)} put on the list', flush=True)
    came_off = sorted(trying - set(entries))
    print(f'compiles now ({len(came_off)}):')
    for f in came_off:
        print('  ' + f)
    print(f'pending: {len(entries)} of {len(files)} first-commit source files')


if __name__ == '__main__':
    main(sys.argv[1:])
