#!/usr/bin/env python3
"""Lays out the compiled source set: target/selected/java mirrors src/main/java (symlinks) less the files named in
left-out.txt. left-out.txt: one entry a line, `<path under src/main/java>: <reason>`; a path ending in / names a folder;
lines starting with # are comments. With --all, only the entries above the line `# --- not compiling yet ---` are left out (the diagnostics run)."""
import os, shutil, sys
proj = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(proj, 'src/main/java')
dst = os.path.join(proj, 'target/selected-all/java' if '--all' in sys.argv else 'target/selected/java')
out = set(); dirs = []
for line in open(os.path.join(proj, 'left-out.txt'), encoding='utf-8'):
    line = line.strip()
    if line.startswith('# --- not compiling yet') and '--all' in sys.argv: break
    if not line or line.startswith('#'): continue
    path = line.split(': ', 1)[0].strip()
    if path.endswith('/'): dirs.append(path)
    else: out.add(path)
crashed = os.path.join(proj, 'target/diagnostics/crashed.txt')  # files that crash kotlinc (tools/diagnostics.sh)
if '--all' in sys.argv and os.path.exists(crashed): out.update(l.strip() for l in open(crashed) if l.strip())
shutil.rmtree(dst, ignore_errors=True)
n = 0
for root, _, fs in os.walk(src):
    for f in fs:
        rel = os.path.relpath(os.path.join(root, f), src)
        if not f.endswith(('.kt', '.java')) or rel in out or any(rel.startswith(d) for d in dirs): continue
        os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
        os.symlink(os.path.join(root, f), os.path.join(dst, rel)); n += 1
# The diagnostics run runs no processor: the Dagger class that Hilt_App builds comes from a build scaffold
# (tools/hilt-scaffold). The Maven build hands the scaffold to its first javac run itself (pom, java-compile).
if '--all' in sys.argv:
    f = 'DaggerApp_HiltComponents_SingletonC.java'
    os.makedirs(os.path.join(dst, 'ir/bratera/app'), exist_ok=True)
    os.symlink(os.path.join(proj, 'tools/hilt-scaffold', f), os.path.join(dst, 'ir/bratera/app', f))
print(f'select-sources: {n} files in {os.path.relpath(dst, proj)}')
