#!/usr/bin/env python3
"""Writes target/generated-res/values/public.xml, which keeps the resource numbers of the decompiled
R pieces (R$layout, R$color, R$mipmap of com.pelrezo.pelrezo and com.lxj.xpopup's R$drawable) for
those resources that exist in src/main/res, stubs/res or the libraries' res (aapt v1 rejects a
public entry for a resource that does not exist). Run by the build before aapt."""
import glob, os, re

PIECES = {'layout': 'src/main/java/com/pelrezo/pelrezo/R$layout.java',
          'color': 'src/main/java/com/pelrezo/pelrezo/R$color.java',
          'mipmap': 'src/main/java/com/pelrezo/pelrezo/R$mipmap.java',
          'drawable': 'src/main/java/com/lxj/xpopup/R$drawable.java'}

dirs = ['src/main/res', 'stubs/res'] + re.findall(r'-S (\S+)', open('target/aapt-res.txt').read())
have = {t: set() for t in PIECES}
for d in dirs:
    for f in glob.glob(d + '/*/*'):
        folder, name = os.path.basename(os.path.dirname(f)), os.path.basename(f)
        t = folder.split('-')[0]
        if t in have:
            have[t].add(name.split('.')[0])
        elif t == 'values' and name.endswith('.xml'):
            s = open(f, encoding='utf-8').read()
            for t2 in ('color', 'drawable'):
                have[t2].update(re.findall(r'<%s\s+name="([^"]+)"' % t2, s))
                have[t2].update(re.findall(r'<item\s+[^>]*type="%s"[^>]*name="([^"]+)"' % t2, s))
                have[t2].update(re.findall(r'<item\s+[^>]*name="([^"]+)"[^>]*type="%s"' % t2, s))

out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
for t, path in PIECES.items():
    for name, value in re.findall(r'public static final int (\w+) = (0x[0-9a-fA-F]+|\d+);', open(path).read()):
        if name in have[t]:
            out.append('    <public type="%s" name="%s" id="0x%08x"/>' % (t, name, int(value, 0)))
out.append('</resources>')
os.makedirs('target/generated-res/values', exist_ok=True)
open('target/generated-res/values/public.xml', 'w').write('\n'.join(out) + '\n')
