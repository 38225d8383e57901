#!/usr/bin/env python3
"""Turns kotlin.log and javac.log of tools/diagnostics.sh into report.txt (errors by part, folder, file) and
files-with-errors.txt (one path under src/main/java a line)."""
import os, re, sys
from collections import defaultdict
d = sys.argv[1]; proj = os.getcwd()
PARTS = [  # (part, prefixes under src/main/java), first match wins; see ../shared/PARTS.md
 (1, ['com/bratera/app/feature/chat/', 'com/bratera/app/websocket/', 'ir/bratera/app/websocket/', 'io/github/']),
 (2, ['com/bratera/chat/', 'com/bratera/messaging/', 'com/bratera/notificationmodule/', 'ir/bratera/app/conversation/', 'ir/bratera/app/chat_notification_screen/']),
 (3, ['com/bratera/app/feature/']),
 (4, ['com/bratera/app/feature_story/', 'com/bratera/app/api_story/', 'com/bratera/feature/', 'com/bratera/app/feature_wishlist/', 'ir/bratera/app/realstory/', 'ir/bratera/app/realstory_feed/', 'ir/bratera/app/story/']),
 (6, ['ir/bratera/app/' + x + '/' for x in 'product vendordetails productcard products variation shelf wishlist category categories collection discovery discoverysimilar discoveryvideo vendor'.split()]),
 (7, ['ir/bratera/app/' + x + '/' for x in 'view common explore search search2'.split()]),
 (8, ['ir/bratera/app/' + x + '/' for x in 'databinding main login splash startup intro onboarding navigation deeplink notification remotconfig tracker data user viewmodel logout utils helper base referrer ab_testing ABtesting glide generated auth'.split()]),
 (9, ['ir/bratera/sdui/', 'ir/bratera/app/']),
 (5, ['']),
]
def part(rel):
    if rel.count('/') == 3 and rel.startswith('ir/bratera/app/'): return 8
    for p, prefixes in PARTS:
        if any(rel.startswith(x) for x in prefixes): return p
errs = defaultdict(list)
roots = [os.path.join(proj, 'target/selected-all/java/'), 'target/selected-all/java/']
def rel(path):
    path = path.replace('file://', '')
    for r in roots:
        if path.startswith(r): return path[len(r):]
    return os.path.relpath(path, proj) if path.startswith('/') else path
for line in open(os.path.join(d, 'kotlin.log'), errors='replace'):
    m = re.match(r'\[ERROR\] (?:file://)?(/\S+\.(?:kt|java))(?::(\d+):\d+|: \((\d+), \d+\)) (.*)', line.rstrip())
    if m: errs[rel(m.group(1))].append(f'{m.group(2) or m.group(3)}: {m.group(4)}')
for line in open(os.path.join(d, 'crashed.txt')):
    if line.strip(): errs[line.strip()].append('0: kotlinc crashed on this file; set aside for the rest of the run')
for line in open(os.path.join(d, 'javac.log'), errors='replace'):
    m = re.match(r'(\S+\.java):(\d+): error: (.*)', line.rstrip())
    if m: errs[rel(m.group(1))].append(f'{m.group(2)}: {m.group(3)}')
by = defaultdict(lambda: defaultdict(list))
for f in errs:
    by[part(f) if not f.startswith(('stubs/', 'target/')) else 0][os.path.dirname(f)].append(f)
with open(os.path.join(d, 'report.txt'), 'w') as o:
    o.write(f'{len(errs)} files with errors, {sum(map(len, errs.values()))} errors\n')
    for p in sorted(by):
        o.write(f'\n######## part {p}: {sum(len(v) for v in by[p].values())} files\n')
        for folder in sorted(by[p]):
            o.write(f'\n## {folder}\n')
            for f in sorted(by[p][folder]):
                o.write(f'{f}\n' + ''.join(f'    {e}\n' for e in errs[f]))
open(os.path.join(d, 'files-with-errors.txt'), 'w').write(''.join(f + '\n' for f in sorted(errs)))
print(f'diagnostics: {len(errs)} files with errors -> {d}/report.txt')
