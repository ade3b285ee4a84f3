#!/usr/bin/env python3
"""Lists the translation keys that the built sources read and the stand-in's localization.json does not serve.

Run from the repo after a build (it reads 001_com/target/generated-sources/included, the built sources):
    python3 tools/texts_unserved.py
Prints "label KEY", "selector NAME", "appConfig KEY" for each literal key (or constant holding one) passed to a
getter of LocalizedStrings, LocalizationLookup, AemConfig or AppConfigHelper and not served (a label counts as
served through LocalizationLookup's "<client>.common.<rest>" and "common.<rest>" fall-backs), "built FILE:LINE"
for each key a getter gets from a prefix and a value, and "literal KEY" for any other literal of three parts or more
in a namespace of the served keys (one handed on to a getter through a parameter), the last two to be checked by hand.
"""
import json
import os
import re
import sys

ROOT = '001_com/target/generated-sources/included'
TEXTS = 'stubs/src/main/resources/stubs/backend/localization.json'
QUAL = r'(?:LocalizedStrings|LocalizationLookup|AemConfig)\.'
LABEL = (r'(?:' + QUAL + r'(?:get|getString|getText|getLabel|getValue|getLocalizedLabel|getLocalizedString|incompleteGet'
         r'|translate|localize|getLocalized)|\b(?:getLocalizedLabel|getLocalizedString|incompleteGet|localizedString'
         r'|localized|setTitleKey))\(\s*(?=(?:"[^"]*"|[\w.]+)\s*\))')
SELECTOR = (r'(?:' + QUAL + r'(?:(?:get|getString)(?=\(\s*(?:"[^"]*"|[\w.]+)\s*,))|' + QUAL + r'(?:getFormatted|getListEntry|getStringList|getArray|getCardValue|getSelectors2?'
            r'|getSelector\w*|getMappedValue|getOptionLabel|getValueList|getTextForOption|getKeyBy\w+)'
            r'|\bgetSelector(?:LabelByValue|s2|Labels|Values|List|LabelAt|Label|ValueByLabel|Models))\(\s*')
CONFIG = r'AppConfigHelper\.(get\w*)\(\s*'
KEY = r'"([A-Za-z][\w-]*(?:\.[\w-]+)+)"'
CONST = re.compile(r'\b(\w+)\s*(?::\s*String\s*)?=\s*' + KEY)


def main():
    texts = json.load(open(TEXTS))['en']
    labels, selectors = texts['labels'], texts['selectors']
    sources = {}
    for d, _, files in os.walk(ROOT):
        for f in files:
            if f.endswith(('.java', '.kt')):
                p = os.path.join(d, f)
                sources[p] = open(p, encoding='utf-8', errors='replace').read()
    consts = {}
    for text in sources.values():
        for name, key in CONST.findall(text):
            consts.setdefault(name, key)
    arg = r'(?:' + KEY + r'|(?:\w+\.)*(\w+)\s*[,)])'
    read = {'label': set(), 'selector': set(), 'appConfig': set()}
    for path, text in sources.items():
        for kind, call in (('label', LABEL), ('selector', SELECTOR), ('appConfig', CONFIG)):
            for m in re.finditer(call + arg, text):
                g = m.groups()[-2:]
                key = g[0] or consts.get(g[1])
                if kind == 'appConfig' and m.group(1) != 'getLabel':
                    kind = 'appConfigSelector'
                if key and '.' in key:
                    read.setdefault(kind, set()).add(key)
            for m in re.finditer(call + r'("[\w.-]+\.(?:"\s*\+|\$)|\w+\s*\+\s*")', text):
                print('built %s:%d %s' % (path, text.count('\n', 0, m.start()) + 1, m.group(0)[-60:]))
    for key in sorted(read['label']):
        if not served(key, labels):
            print('label', key)
    for key in sorted(read['selector'] | read.get('appConfigSelector', set())):
        if key not in selectors:
            print('selector', key)
    for key in sorted(read['appConfig']):
        if key not in labels:
            print('appConfig', key)
    spaces = {k.split('.')[0] for k in list(labels) + list(selectors)}
    seen = set().union(*read.values())
    for key in sorted({k for t in sources.values() for k in re.findall(KEY, t)}):
        if key.count('.') > 1 and key.split('.')[0] in spaces and key not in seen and key not in selectors and not served(key, labels):
            print('literal', key)


def served(key, labels):
    if key in labels:
        return True
    parts = key.split('.')
    if len(parts) < 3:
        return False
    rest = '.'.join(parts[2:])
    return parts[0] + '.common.' + rest in labels or 'common.' + rest in labels


if __name__ == '__main__':
    sys.exit(main())
