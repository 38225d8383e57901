#!/usr/bin/env python3
"""aapt writes every R with every field. Keep in each library package's R the fields its AAR's R.txt names, and in
each package of tools/r-packages.txt the fields that the sources naming that R use; ir.bratera.app keeps all."""
import os, re, sys
proj = sys.argv[1]; gen = os.path.join(proj, 'target/generated-sources/r'); src = os.path.join(proj, 'src/main/java')
want = {}
for root, _, fs in os.walk(os.path.join(proj, 'target/aars')):
    if 'R.txt' in fs and 'AndroidManifest.xml' in fs:
        m = re.search(r'package="([^"]+)"', open(os.path.join(root, 'AndroidManifest.xml')).read())
        if m:
            s = want.setdefault(m.group(1), set())
            for l in open(os.path.join(root, 'R.txt')):
                p = l.split()
                if len(p) >= 3: s.add((p[1], p[2]))
modules = [l.strip() for l in open(os.path.join(proj, 'tools/r-packages.txt')) if l.strip() and not l.startswith('#')]
REF = re.compile(r'\b\w*R\.(anim|animator|array|attr|bool|color|dimen|drawable|font|fraction|id|id_2|integer|interpolator|layout|menu|mipmap|navigation|plurals|raw|string|style|styleable|transition|xml)\.(\w+)')  # R. or an alias (ChatR.)
for root, _, fs in os.walk(src):
    for f in fs:
        if not f.endswith(('.kt', '.java')): continue
        t = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
        pkg = (re.search(r'^package ([\w.]+)', t, re.M) or [None, ''])[1]
        refs = {(a.replace('id_2', 'id'), b) for a, b in REF.findall(t)}
        for ip, typ in re.findall(r'^import ([\w.]+)\.R\.(\w+)\s*;?\s*$', t, re.M):   # import x.R.drawable, then drawable.name
            refs |= {(typ, n) for n in re.findall(r'(?<![\w.])' + typ + r'\.(\w+)', t)}
        for ip, typ, alias in re.findall(r'^import ([\w.]+)\.R\.(\w+) as (\w+)\s*$', t, re.M):   # import x.R.drawable as D, then D.name
            refs |= {(typ, n) for n in re.findall(r'(?<![\w.])' + alias + r'\.(\w+)', t)}
        for alias in re.findall(r'^import [\w.]+\.R as (\w+)\s*$', t, re.M):   # import x.R as BSColor, then BSColor.color.name
            refs |= set(re.findall(r'(?<![\w.])' + alias + r'\.(\w+)\.(\w+)', t))
        for m in modules:
            if pkg == m or re.search(r'\b' + re.escape(m) + r'\.R\b', t):
                want.setdefault(m, set()).update(refs)

FIELD = re.compile(r'public static (?:final )?int(\[\])? (\w+)\s*=\s*(\{[^}]*\}|[^;]+);')
CLASS = re.compile(r'public static final class (\w+) \{(.*?)\n    \}', re.S)
for root, _, fs in os.walk(gen):
    if 'R.java' not in fs: continue
    pkg = os.path.relpath(root, gen).replace(os.sep, '.')
    if pkg == 'ir.bratera.app' or pkg not in want: continue
    keep = want[pkg]; body = open(os.path.join(root, 'R.java')).read(); out = ['package %s;\n\npublic final class R {\n' % pkg]
    for cls, inner in CLASS.findall(body):
        fields = ['        public static final int%s %s = %s;\n' % (arr, n, v) for arr, n, v in FIELD.findall(inner)
                  if (cls, n) in keep or (cls == 'styleable' and (cls, n.split('_')[0]) in keep)]
        if fields: out.append('    public static final class %s {\n%s    }\n' % (cls, ''.join(fields)))
    open(os.path.join(root, 'R.java'), 'w').write(''.join(out) + '}\n')
