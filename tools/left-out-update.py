#!/usr/bin/env python3
"""Rewrites the lower part of left-out.txt (below `# --- not compiling yet ---`): the files given (default:
target/diagnostics/files-with-errors.txt, plus any extra lists named on the command line), and every file that
uses a class, object or top-level function of a left-out file (by import, or by name within the same package).
A Java file whose every javac error of the report only names a class or package of this tree's Kotlin files (or a
Kotlin class's nested type, which javac calls a package) is no
seed: the report's javac runs against the last build's classes, so such errors come from Kotlin files left out."""
import os, re, sys
from collections import defaultdict
proj = os.path.dirname(os.path.dirname(os.path.abspath(__file__))); src = os.path.join(proj, 'src/main/java')
MARK = '# --- not compiling yet ---'
lists = sys.argv[1:] or [os.path.join(proj, 'target/diagnostics/files-with-errors.txt')]
head = open(os.path.join(proj, 'left-out.txt'), encoding='utf-8').read().split(MARK)[0]
fixed = {l.split(': ', 1)[0] for l in head.splitlines() if l and not l.startswith('#')}
DECL = re.compile(r'^(?:[ \t]*)(?:@\w+(?:\([^)]*\))?\s+)*(?:(?:public|internal|private|protected|abstract|open|final|data|sealed|enum|annotation|inline|value|static|inner|fun|const|lateinit|suspend|operator|infix|tailrec|external|expect|actual)\s+)*(?:class|interface|object|typealias|@interface|enum|record|val|var|fun)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)', re.M)
files = {}; pkg_of = {}; decl = defaultdict(set); by_fqn = defaultdict(set); by_pkg = defaultdict(set)
for root, _, fs in os.walk(src):
    for f in fs:
        if not f.endswith(('.kt', '.java')): continue
        rel = os.path.relpath(os.path.join(root, f), src)
        if rel in fixed: continue
        t = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
        files[rel] = t
        pkg = (re.search(r'^\s*package\s+([\w.]+)', t, re.M) or [None, ''])[1]; pkg_of[rel] = pkg; by_pkg[pkg].add(rel)
        top = [l for l in t.splitlines() if not l.startswith((' ', '\t'))] if f.endswith('.kt') else t.splitlines()
        names = set(DECL.findall('\n'.join(top))) if f.endswith('.kt') else {f[:-5]}  # a Java file's top-level class (nested ones are named through it)
        decl[rel] = names
        for n in names: by_fqn[pkg + '.' + n].add(rel)
uses = defaultdict(set)   # file -> files it depends on
for rel, t in files.items():
    pkg = pkg_of[rel]; words = set(re.findall(r'\b[A-Za-z_]\w*\b', t))
    for imp in re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)', t, re.M):
        if imp.endswith('.*'):
            p = imp[:-2]
            for o in by_pkg.get(p, ()):
                if decl[o] & words: uses[rel].add(o)
            continue
        parts = imp.split('.')
        for i in range(len(parts), 1, -1):
            hit = by_fqn.get('.'.join(parts[:i]))
            if hit: uses[rel] |= hit; break
    for o in by_pkg[pkg]:
        if o != rel and decl[o] & words: uses[rel].add(o)
bad = set(); extra = set()
for i, l in enumerate(lists):
    (extra if i else bad).update(x.strip() for x in open(l) if x.strip() and x.strip() in files)
kt_names = {n for r in files if r.endswith('.kt') for n in decl[r]}; kt_pkgs = {pkg_of[r] for r in files if r.endswith('.kt')}
jlog = os.path.join(proj, 'target/diagnostics/javac.log'); jerr = defaultdict(list)
if os.path.exists(jlog):
    for m in re.finditer(r'^target/selected-all/java/(\S+\.java):\d+: error: (.*)\n((?:(?!target/selected-all/).*\n){0,4})', open(jlog, errors='replace').read(), re.M):
        jerr[m.group(1)].append(m.group(2) + '\n' + m.group(3))
def kt_nested(p):  # javac names a Kotlin class's nested type as a package: "package GetNewBasketModel does not exist"
    parts = p.split('.')
    return any(parts[i] in kt_names and ('.'.join(parts[:i]) in kt_pkgs or i == 0) for i in range(len(parts)))
def kotlin_only(rel):
    for e in jerr.get(rel, ['?']):
        c = re.search(r'symbol:\s+(?:class|variable) (\w+)', e); pk = re.match(r'package ([\w.]+) does not exist', e)
        if not ((c and c.group(1) in kt_names) or (pk and (pk.group(1) in kt_pkgs or kt_nested(pk.group(1))))): return False
    return True
bad -= {r for r in bad if r.endswith('.java') and kotlin_only(r)}
bad |= extra
seed = set(bad); changed = True
while changed:
    changed = False
    for rel in files:
        if rel not in bad and uses[rel] & bad: bad.add(rel); changed = True
with open(os.path.join(proj, 'left-out.txt'), 'w', encoding='utf-8') as o:
    o.write(head + MARK + '\n')
    for rel in sorted(bad):
        o.write(f"{rel}: {'does not compile yet (target/diagnostics/report.txt)' if rel in seed else 'uses a class that does not compile yet'}\n")
print(f'left-out-update: {len(seed)} failing + {len(bad) - len(seed)} dependent files left out; {len(files) - len(bad)} compiled')
