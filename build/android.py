#!/usr/bin/env python3
"""The Android steps of the Maven build (Maven has no Android plugin here).

  android.py aars TARGET
      TARGET/aar/*.aar (copied by maven-dependency-plugin): classes.jar and libs/*.jar are unpacked into
      TARGET/classes (this module's jar), res/ into TARGET/aar-res/NAME/res with the fix-ups that Debian's
      aapt (v1, API 29 framework) needs, beside the library's R.txt and package name.
  android.py app ROOT TARGET AAR_RES
      Copies ROOT/src/main/java into TARGET/src-main, less the files that README.md lists as left out of
      the build; runs aapt over ROOT/src/main/res and the libraries' res (the app's first) into
      TARGET/resources.ap_ and TARGET/generated-sources/r; writes the R classes: com.selnedex.R, the
      same constants as com.selnedex.purchase.R, com.alsabex.base.R and com.awen.photo.R, and each
      library's own R from its R.txt with the app's values.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.selnedex"
ALIASES = ["com.selnedex.purchase", "com.alsabex.base", "com.awen.photo"]


def aars(target):
    classes = os.path.join(target, "classes")
    out = os.path.join(target, "aar-res")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    for name in sorted(os.listdir(os.path.join(target, "aar"))):
        if not name.endswith(".aar"):
            continue
        base = name[:-4]
        with zipfile.ZipFile(os.path.join(target, "aar", name)) as aar:
            for entry in aar.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with aar.open(entry) as raw:
                        data = raw.read()
                    tmp = os.path.join(target, "tmp.jar")
                    open(tmp, "wb").write(data)
                    with zipfile.ZipFile(tmp) as jar:
                        for item in jar.namelist():
                            if item.endswith((".class", ".kotlin_module")) or not (item.endswith("/") or item.startswith("META-INF/")):
                                if not item.endswith("/"):
                                    jar.extract(item, classes)
                    os.remove(tmp)
            manifest = aar.read("AndroidManifest.xml").decode("utf-8") if "AndroidManifest.xml" in aar.namelist() else ""
            package = re.search(r'package="([^"]+)"', manifest)
            res = [e for e in aar.namelist() if e.startswith("res/") and not e.endswith("/")]
            if not res and "R.txt" not in aar.namelist():
                continue
            lib = os.path.join(out, base)
            os.makedirs(lib)
            if package:
                open(os.path.join(lib, "package"), "w").write(package.group(1))
            if "R.txt" in aar.namelist():
                open(os.path.join(lib, "R.txt"), "wb").write(aar.read("R.txt"))
            for entry in res:
                folder = entry.split("/")[1]
                v = re.search(r"-v(\d+)(?:-|$)", folder)
                if v and int(v.group(1)) >= 30:
                    continue
                dest = os.path.join(lib, entry)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                data = aar.read(entry)
                if entry.endswith(".xml"):
                    text = data.decode("utf-8")
                    if folder.startswith("values"):
                        text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
                        text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
                        text = re.sub(r"(<attr\s+name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)
                        text = re.sub(r"<attr\s+format=\"[^\"]*\"\s+(name=\"android:[^\"]+\")", r"<attr \1", text)
                        text = re.sub(r"<dimen\s+name=\"([^\"]+)\">([^<]*%)</dimen>", r'<item type="dimen" name="\1">\2</item>', text)
                    data = text.encode("utf-8")
                open(dest, "wb").write(data)


def left_out(root):
    """The first-commit files that README.md lists under 'Left out of the build'."""
    names, on = set(), False
    for line in open(os.path.join(root, "README.md"), encoding="utf-8"):
        if line.startswith("## "):
            on = line.strip().lower().startswith("## left out of the build")
            continue
        m = re.match(r"\s*[-*]\s+`([^`]+\.(?:kt|java))`", line) if on else None
        if m:
            names.add(m.group(1))
    return names


def copy_sources(root, target):
    src = os.path.join(root, "src", "main", "java")
    dest = os.path.join(target, "src-main")
    shutil.rmtree(dest, ignore_errors=True)
    skip = left_out(root)
    for folder, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(folder, f), src)
            if rel in skip or rel.replace(os.sep, "/") in skip:
                continue
            os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(folder, f), os.path.join(dest, rel))


def forward_ids(libs, target):
    """material's layouts name ids before they are declared: declare them all up front."""
    ids = set()
    for lib in libs:
        for folder, _, files in os.walk(os.path.join(lib, "res")):
            for f in files:
                if f.endswith(".xml"):
                    ids.update(re.findall(r"@\+?id/([A-Za-z0-9_]+)", open(os.path.join(folder, f), encoding="utf-8").read()))
    values = os.path.join(target, "aar-ids", "res", "values")
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, "ids.xml"), "w") as out:
        out.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")
    return os.path.join(target, "aar-ids", "res")


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(package, rtxt, app, gen):
    kinds = {}
    for line in open(rtxt, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4 and (parts[1], parts[2]) in app:
            kinds.setdefault(parts[1], []).append((parts[2], app[(parts[1], parts[2])]))
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w") as out:
        out.write("package %s;\n\npublic final class R {\n" % package)
        for kind in sorted(kinds):
            out.write("  public static final class %s {\n" % kind)
            for name, (jtype, value) in kinds[kind]:
                out.write("    public static %s %s = %s;\n" % (jtype, name, value))
            out.write("  }\n")
        out.write("}\n")


def app(root, target, aar_res):
    copy_sources(root, target)
    libs = [os.path.join(aar_res, d) for d in sorted(os.listdir(aar_res))]
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "--no-version-vectors",
           "-M", os.path.join(root, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(root, "src", "main", "res")]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, "res")):
            cmd += ["-S", os.path.join(lib, "res")]
    cmd += ["-S", forward_ids(libs, target)]
    cmd += ["-J", gen, "-F", os.path.join(target, "resources.ap_"), "--output-text-symbols", target]
    subprocess.run(cmd, check=True)
    app_r = open(os.path.join(gen, *APP_PACKAGE.split("."), "R.java"), encoding="utf-8").read()
    for alias in ALIASES:
        folder = os.path.join(gen, *alias.split("."))
        os.makedirs(folder, exist_ok=True)
        open(os.path.join(folder, "R.java"), "w", encoding="utf-8").write(
            app_r.replace("package %s;" % APP_PACKAGE, "package %s;" % alias, 1))
    symbols = read_symbols(os.path.join(target, "R.txt"))
    done = {APP_PACKAGE} | set(ALIASES)
    for lib in libs:
        pkg_file, rtxt = os.path.join(lib, "package"), os.path.join(lib, "R.txt")
        if os.path.exists(pkg_file) and os.path.exists(rtxt):
            package = open(pkg_file).read().strip()
            if package not in done:
                done.add(package)
                write_library_r(package, rtxt, symbols, gen)


if __name__ == "__main__":
    if sys.argv[1] == "aars":
        aars(sys.argv[2])
    else:
        app(sys.argv[2], sys.argv[3], sys.argv[4])
