#!/usr/bin/env python3
"""The Android build steps that Maven has no plugin for, run in generate-sources.

Usage: android_resources.py BUILD_DIR MANIFEST RES_DIR FRAMEWORK_RES_APK RESOURCES_APK

1. Unpacks the AARs that maven-dependency-plugin copied to BUILD_DIR/aar/main (the app's) and
   BUILD_DIR/aar/all (with the tests'): classes.jar and libs/*.jar go to BUILD_DIR/classes, or to
   BUILD_DIR/test-classes for test-only AARs, so they are on the kotlinc, javac and surefire class
   paths; res/ goes to BUILD_DIR/aar-res/<name>, patched where Debian's aapt (v1) rejects what
   aapt2 wrote.
2. Links the app's resources with all library resources by aapt into RESOURCES_APK (what
   Robolectric reads) and writes the app's R.java to BUILD_DIR/generated-sources/r.
3. Writes an R.java for each library package, holding the symbols of its R.txt with the ids of
   the app's R.txt (symbols that the merged resources lack get 0).
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with z.open(name) as jar, zipfile.ZipFile(jar) as inner:
                    for entry in inner.namelist():
                        if not entry.startswith("META-INF/") or entry.endswith(".kotlin_module"):
                            inner.extract(entry, dest)


def patch_res(res_dir):
    for root, _, files in os.walk(res_dir):
        for f in files:
            path = os.path.join(root, f)
            if not f.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            if "aapt:attr" in text:  # inline resources, which aapt v1 does not handle
                text = '<shape xmlns:android="http://schemas.android.com/apk/res/android"/>\n'
                open(path, "w", encoding="utf-8").write(text)
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", new)
            if os.path.basename(root).startswith("layout"):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def package_of(manifest_text):
    return re.search(r'package="([^"]+)"', manifest_text).group(1)


def read_symbols(r_txt):
    """R.txt lines: '<type> <class> <name> <value>'; returns {(class, name): (type, value)}."""
    symbols = {}
    for line in open(r_txt, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(gen_dir, package, lib_symbols, app_symbols):
    classes = {}
    for (cls, name), (typ, _) in lib_symbols.items():
        app = app_symbols.get((cls, name))
        value = app[1] if app else ("{ }" if typ == "int[]" else "0")
        classes.setdefault(cls, []).append((typ, name, value))
    out = ["package %s;" % package, "", "public final class R {"]
    for cls in sorted(classes):
        out.append("  public static final class %s {" % cls)
        for typ, name, value in sorted(classes[cls], key=lambda s: s[1]):
            out.append("    public static %s %s = %s;" % (typ, name, value))
        out.append("  }")
    out.append("}")
    path = os.path.join(gen_dir, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w", encoding="utf-8").write("\n".join(out) + "\n")


def main(build_dir, manifest, res_dir, framework_res, resources_apk):
    main_aars = sorted(os.listdir(os.path.join(build_dir, "aar", "main")))
    all_dir = os.path.join(build_dir, "aar", "all")
    test_aars = sorted(a for a in os.listdir(all_dir) if a not in main_aars)
    classes = os.path.join(build_dir, "classes")
    test_classes = os.path.join(build_dir, "test-classes")
    res_root = os.path.join(build_dir, "aar-res")
    gen_dir = os.path.join(build_dir, "generated-sources", "r")
    stamp = os.path.join(build_dir, "aar", "unpacked.txt")
    listing = "\n".join(main_aars + ["--"] + test_aars)

    libraries = []  # (package, res dir or None, R.txt or None)
    fresh = not os.path.exists(stamp) or open(stamp).read() != listing
    if fresh:
        shutil.rmtree(res_root, ignore_errors=True)
    for aar in main_aars + test_aars:
        path = os.path.join(all_dir if aar in test_aars else os.path.join(build_dir, "aar", "main"), aar)
        name = aar[:-4]
        lib_res = os.path.join(res_root, name, "res")
        with zipfile.ZipFile(path) as z:
            names = set(z.namelist())
            package = package_of(z.read("AndroidManifest.xml").decode("utf-8"))
            if fresh:
                unpack_classes(path, test_classes if aar in test_aars else classes)
                for entry in names:
                    if entry.startswith("res/") or entry == "R.txt":
                        z.extract(entry, os.path.join(res_root, name))
                if os.path.isdir(lib_res):
                    patch_res(lib_res)
        r_txt = os.path.join(res_root, name, "R.txt")
        has_res = os.path.isdir(lib_res) and aar not in test_aars
        libraries.append((package, lib_res if has_res else None, r_txt if os.path.exists(r_txt) else None))
    if fresh:
        open(stamp, "w").write(listing)

    shutil.rmtree(gen_dir, ignore_errors=True)
    os.makedirs(gen_dir)
    symbols_dir = os.path.join(build_dir, "aapt-symbols")
    os.makedirs(symbols_dir, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", manifest, "-S", res_dir]
    for _, lib_res, _ in libraries:
        if lib_res:
            command += ["-S", lib_res]
    command += ["-I", framework_res, "-J", gen_dir, "--output-text-symbols", symbols_dir,
                "-F", resources_apk]
    result = subprocess.run(command)
    if result.returncode:
        sys.exit(result.returncode)

    app_package = package_of(open(manifest, encoding="utf-8").read())
    app_symbols = read_symbols(os.path.join(symbols_dir, "R.txt"))
    merged = {}
    for package, _, r_txt in libraries:
        if r_txt and package != app_package:
            merged.setdefault(package, {}).update(read_symbols(r_txt))
    for package, lib_symbols in merged.items():
        write_library_r(gen_dir, package, lib_symbols, app_symbols)


if __name__ == "__main__":
    main(*sys.argv[1:6])
