#!/usr/bin/env python3
"""The Android part of the Maven build (run in generate-sources): what Gradle's Android plugin would do.

1. unzips each AAR's classes into target/classes (test AARs into target/test-classes);
2. merges the app manifest with the libraries' <application> children and permissions;
3. copies every res/ folder, rewriting what only aapt2 reads for Debian's aapt (v1), and runs aapt:
   R for the app, a small R for each library package, BuildConfig and the resource package;
4. writes Robolectric's test_config.properties.
Usage: android-res.py BASEDIR DEBUG
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

BASE, DEBUG = sys.argv[1], sys.argv[2]
T = os.path.join(BASE, "target")
PKG = "com.zalrerel.typingassistant"
A = "{http://schemas.android.com/apk/res/android}"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ET.register_namespace("android", A[1:-1])
ET.register_namespace("tools", "http://schemas.android.com/tools")


def unzip_aars(folder, classes):
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, folder, "*.aar"))):
        dest = os.path.join(T, "aar", os.path.basename(aar)[:-4])
        if not os.path.isdir(dest):
            zipfile.ZipFile(aar).extractall(dest + ".tmp")
            os.rename(dest + ".tmp", dest)
            for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs/*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if n.endswith(".class") or n.endswith(".kotlin_module") or n.startswith("META-INF/services/"):
                                z.extract(n, classes)
        libs.append(dest)
    return libs


def clean_attrs(el):
    for e in el.iter():
        for k in [k for k in e.attrib if k.startswith("{http://schemas.android.com/tools}")]:
            del e.attrib[k]


def merge_manifest(libs):
    tree = ET.parse(os.path.join(BASE, "src/main/AndroidManifest.xml"))
    root = tree.getroot()
    root.set("package", PKG)
    app = root.find("application")
    have = {(c.tag, c.get(A + "name")): c for c in app}
    perms = {p.get(A + "name") for p in root.findall("uses-permission")}
    for lib in libs:
        path = os.path.join(lib, "AndroidManifest.xml")
        if not os.path.exists(path):
            continue
        text = open(path, encoding="utf-8").read().replace("${applicationId}", PKG)
        lroot = ET.fromstring(text)
        lpkg = lroot.get("package")
        clean_attrs(lroot)
        for p in lroot.findall("uses-permission"):
            if p.get(A + "name") not in perms:
                perms.add(p.get(A + "name"))
                root.insert(0, p)
        lapp = lroot.find("application")
        for c in (lapp if lapp is not None else []):
            name = c.get(A + "name")
            if name and name.startswith("."):
                c.set(A + "name", lpkg + name)
                name = lpkg + name
            old = have.get((c.tag, name))
            if old is None:
                have[(c.tag, name)] = c
                app.append(c)
            else:
                names = {m.get(A + "name") for m in old}
                old.extend(m for m in c if m.get(A + "name") not in names)
    clean_attrs(root)
    tree.write(os.path.join(T, "AndroidManifest.xml"), encoding="utf-8", xml_declaration=True)


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def fix_res(dirs):
    """Copies res folders, rewriting aapt2-only input for aapt v1 and the API-29 framework."""
    macros = {}
    for d in dirs:
        for f in glob.glob(os.path.join(d, "values*/*.xml")):
            macros.update(MACRO.findall(open(f, encoding="utf-8").read()))
    out, navigation = [], []
    for i, d in enumerate(dirs):
        dest = os.path.join(T, "res", str(i))
        shutil.rmtree(dest, ignore_errors=True)
        for root, _, files in os.walk(d):
            sub = os.path.relpath(root, d)
            if sub.startswith("navigation"):
                navigation += [f[:-4] for f in files]
                sub = "xml" + sub[len("navigation"):]
            os.makedirs(os.path.join(dest, sub), exist_ok=True)
            for f in files:
                src, dst = os.path.join(root, f), os.path.join(dest, sub, f)
                if not f.endswith(".xml"):
                    shutil.copy(src, dst)
                    continue
                s = open(src, encoding="utf-8").read()
                s = MACRO.sub("", s)
                s = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), s)
                s = re.sub(r'@android:color/system_\w+', "#ff808080", s)
                s = s.replace("@navigation/", "@xml/")
                if sub.startswith("values"):
                    s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                    s = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', s)
                    s = re.sub(r'<attr [^>]*name="android:[^>]*>', lambda m: re.sub(r'\s*format="[^"]*"', "", m.group(0)), s)
                    s = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                               r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
                    s = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", s)
                    s = s.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
                    s = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe_styleable, s, flags=re.S)
                else:
                    s = s.replace('"@id/', '"@+id/')
                s = re.sub(r'\s+android:lStar="[^"]*"', "", s)
                open(dst, "w", encoding="utf-8").write(s)
        out.append(dest)
    return out, navigation


ATTR = re.compile(r'<attr name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', re.S)


def dedupe_styleable(m):
    seen = set()

    def one(a):
        if a.group(1) in seen:
            return ""
        seen.add(a.group(1))
        return a.group(0)
    return ATTR.sub(one, m.group(0))


def aapt(res, libs, navigation):
    gen = os.path.join(T, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "--no-version-vectors",
           "-M", os.path.join(T, "AndroidManifest.xml"), "-I", FRAMEWORK, "-J", gen,
           "-F", os.path.join(T, "resources.ap_")]
    for r in res:
        cmd += ["-S", r]
    if os.path.isdir(os.path.join(BASE, "src/main/assets")):
        cmd += ["-A", os.path.join(BASE, "src/main/assets")]
    subprocess.run(cmd, check=True)
    rdir = os.path.join(gen, *PKG.split("."))
    rjava = os.path.join(rdir, "R.java")
    s = open(rjava, encoding="utf-8").read().replace("static final class", "static class")
    nav = "".join(f"        public static final int {n} = R.xml.{n};\n" for n in navigation)
    s = s[:s.rindex("}")] + "    public static class navigation {\n" + nav + "    }\n}\n"
    open(rjava, "w", encoding="utf-8").write(s)
    types = set(re.findall(r"public static class (\w+)", s))
    for lib in libs:
        rtxt = os.path.join(lib, "R.txt")
        man = os.path.join(lib, "AndroidManifest.xml")
        if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        lpkg = ET.parse(man).getroot().get("package")
        ltypes = sorted({line.split()[1] for line in open(rtxt) if line.strip()} & types)
        d = os.path.join(gen, *lpkg.split("."))
        os.makedirs(d, exist_ok=True)
        body = "".join(f"    public static class {t} extends {PKG}.R.{t} {{}}\n" for t in ltypes)
        open(os.path.join(d, "R.java"), "w").write(f"package {lpkg};\n\npublic final class R {{\n{body}}}\n")
    open(os.path.join(rdir, "BuildConfig.java"), "w").write(
        f"package {PKG};\n\npublic final class BuildConfig {{\n"
        f"    public static final boolean DEBUG = {DEBUG};\n"
        f"    public static final String APPLICATION_ID = \"{PKG}\";\n}}\n")


def robolectric_config():
    d = os.path.join(T, "test-classes/com/android/tools")
    os.makedirs(d, exist_ok=True)
    lines = [f"android_merged_manifest={T}/AndroidManifest.xml", f"android_resource_apk={T}/resources.ap_",
             f"android_custom_package={PKG}"]
    if os.path.isdir(os.path.join(BASE, "src/main/assets")):
        lines.append(f"android_merged_assets={BASE}/src/main/assets")
    open(os.path.join(d, "test_config.properties"), "w").write("\n".join(lines) + "\n")


libs = unzip_aars("aars", os.path.join(T, "classes"))
unzip_aars("aars-test", os.path.join(T, "test-classes"))
merge_manifest(libs)
app_res = os.path.join(BASE, "src/main/res")
res, navigation = fix_res(([app_res] if os.path.isdir(app_res) else []) +
                          [os.path.join(lib, "res") for lib in libs if os.path.isdir(os.path.join(lib, "res"))])
aapt(res, libs, navigation)
robolectric_config()
