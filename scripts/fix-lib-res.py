"""Rewrites what Debian's aapt 1 can't read in the libraries' resources (build step)."""
import os
import re
import sys

for root, _, files in os.walk(sys.argv[1]):
    for name in files:
        if not name.endswith('.xml'):
            continue
        path = os.path.join(root, name)
        with open(path, encoding='utf-8') as f:
            text = f.read()
        new = re.sub(r'<attr ([^>]*?)format="[^"]*"([^>]*?name="android:)', r'<attr \1\2', text)
        new = re.sub(r'<attr ([^>]*?name="android:[^"]*")([^>]*?)format="[^"]*"', r'<attr \1\2', new)
        new = re.sub(r'<id name=', '<item type="id" name=', new)
        new = re.sub(r'\s*<item name="android:lStar"[^<]*</item>', '', new)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
        new = re.sub(r'\s*android:lStar="[^"]*"', '', new)
        if '/layout' in root:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)
