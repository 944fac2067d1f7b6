#!/usr/bin/env python3
"""Rewrites not-built.txt: the sources of src/main/java that do not compile yet.

Starts from every source, compiles (Kotlin, then Java, as the Maven build does), takes the files
with errors out together with the files that name a class of theirs, and repeats until what is
left compiles. Run `mvn -B -ntp generate-sources` once first (it unpacks the AARs); then
    python3 build/fixpoint.py                    # writes not-built.txt
    python3 build/fixpoint.py --out F            # writes the list to F instead
    python3 build/fixpoint.py --why PREFIX ...   # why each listed file under a PREFIX of
                                                 # src/main/java is out: its errors, or the file it needs
R is made afresh by aapt from src/main/res in a folder of the run's own; at most three runs
compile at once (--nolock: this one regardless).
"""
import fcntl
import glob
import os
import re
import subprocess
import sys
import tempfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(BASE, "src/main/java")
TARGET = os.path.join(BASE, "target")
STUBS = os.path.join(BASE, "stubs/android")
M2 = os.path.expanduser("~/.m2/repository")
KOTLIN = "2.2.21"


def sources(root):
    out = []
    for d, _, files in os.walk(root):
        out += [os.path.join(d, f) for f in files if f.endswith((".java", ".kt"))]
    return sorted(out)


def classpath():
    cp = os.path.join(TARGET, "classpath.txt")
    if not os.path.exists(cp):
        subprocess.run(["mvn", "-B", "-ntp", "-q", "dependency:build-classpath",
                        "-Dmdep.outputFile=" + cp, "-Dmdep.includeScope=compile"], cwd=BASE, check=True)
    jars = [p for p in open(cp).read().strip().split(":") if p.endswith(".jar")]
    return ":".join([os.path.join(TARGET, "classes-libs")] + jars)


def kotlinc_cp():
    jars = [f"org/jetbrains/kotlin/kotlin-compiler-embeddable/{KOTLIN}/kotlin-compiler-embeddable-{KOTLIN}.jar",
            f"org/jetbrains/kotlin/kotlin-stdlib/{KOTLIN}/kotlin-stdlib-{KOTLIN}.jar",
            f"org/jetbrains/kotlin/kotlin-script-runtime/{KOTLIN}/kotlin-script-runtime-{KOTLIN}.jar",
            f"org/jetbrains/kotlin/kotlin-daemon-embeddable/{KOTLIN}/kotlin-daemon-embeddable-{KOTLIN}.jar",
            "org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar",
            "org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar",
            "org/jetbrains/annotations/13.0/annotations-13.0.jar",
            "org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar"]
    return ":".join(os.path.join(M2, j) for j in jars)


def library_classes():
    """The AAR classes without the project's own classes of an earlier build."""
    libs = os.path.join(TARGET, "classes-libs")
    if not os.path.isdir(libs):
        subprocess.run(["bash", "-c", f"mkdir -p {libs} && cd {TARGET}/aar && for d in */; do "
                        f"[ -f \"$d/classes.jar\" ] && unzip -qq -o \"$d/classes.jar\" -d {libs} -x 'META-INF/MANIFEST.MF'; "
                        f"for j in \"$d\"libs/*.jar; do [ -f \"$j\" ] && unzip -qq -o \"$j\" -d {libs} -x 'META-INF/MANIFEST.MF'; done; "
                        "done; true"], check=True)


def make_r(work):
    """R for the app and each AAR package, as build/prepare.sh makes it."""
    rdir = os.path.join(work, "r")
    os.makedirs(rdir, exist_ok=True)
    args = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"),
            "-I", "/usr/share/android-framework-res/framework-res.apk", "-S", os.path.join(BASE, "src/main/res")]
    packages = []
    for d in sorted(glob.glob(os.path.join(TARGET, "aar", "*"))):
        if os.path.isdir(os.path.join(d, "res")):
            args += ["-S", os.path.join(d, "res")]
        rtxt = os.path.join(d, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt):
            m = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read())
            packages.append(m.group(1))
    args += ["-J", rdir, "--extra-packages", ":".join(packages)]
    r = subprocess.run(args, capture_output=True, text=True)
    if r.returncode != 0:
        sys.exit("aapt failed:\n" + r.stderr[-5000:])
    return rdir


def always_sources(work):
    return [f for d in (os.path.join(work, "r"), STUBS) if os.path.isdir(d) for f in sources(d)]


def compile_round(files, cp, work, show):
    kts = [f for f in files if f.endswith(".kt")]
    javas = [f for f in files if f.endswith(".java")]
    extra = always_sources(work)
    kout = os.path.join(work, "kotlin")
    os.makedirs(kout, exist_ok=True)
    bad = set()
    errors = []
    if kts:
        args = ["java", "-Xmx4g", "-cp", kotlinc_cp(), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                "-no-stdlib", "-no-reflect", "-nowarn", "-Xnullability-annotations=@android.annotation:warn", "-jvm-target", "17", "-d", kout,
                "-cp", cp] + kts + javas + extra
        argfile = os.path.join(work, "kargs")
        with open(argfile, "w") as f:
            f.write("\n".join('"%s"' % a for a in args[8:]))
        r = subprocess.run(args[:8] + ["@" + argfile], capture_output=True, text=True, cwd=BASE)
        for line in (r.stdout + r.stderr).splitlines():
            m = re.match(r"(?:e: )?(?:file://)?([^:\s]+\.(?:kt|java))(?::\d+:\d+: error|: \(| )", line)
            if m:
                bad.add(os.path.abspath(m.group(1)))
                errors.append((os.path.abspath(m.group(1)), line))
        if r.returncode != 0 and not bad:
            sys.exit("kotlinc failed without a file to blame:\n" + r.stdout[-3000:] + r.stderr[-3000:])
        if bad:
            return bad, errors
    jout = os.path.join(work, "java")
    os.makedirs(jout, exist_ok=True)
    javaextra = [f for f in extra if f.endswith(".java")]
    argfile = os.path.join(work, "jargs")
    with open(argfile, "w") as f:
        f.write("\n".join('"%s"' % a for a in javas + javaextra))
    r = subprocess.run(["javac", "-J-Xmx4g", "--release", "17", "-proc:none", "-nowarn", "-Xmaxerrs", "100000",
                        "-encoding", "UTF-8", "-d", jout, "-cp", cp + ":" + kout, "@" + argfile],
                       capture_output=True, text=True)
    for line in (r.stdout + r.stderr).splitlines():
        m = re.match(r"(/[^:]+\.java):\d+: error:", line)
        if m:
            bad.add(m.group(1))
            errors.append((m.group(1), line))
    if r.returncode != 0 and not bad:
        sys.exit("javac failed without a file to blame:\n" + r.stdout[-3000:] + r.stderr[-3000:])
    return bad, errors


def declared(path):
    """(package, simple names) a source declares at its top level."""
    text = open(path, encoding="utf-8", errors="replace").read()
    m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
    pkg = m.group(1) if m else ""
    names = {os.path.basename(path).split(".")[0]}
    names.update(re.findall(r"^(?:[\w@]+\s+)*(?:class|interface|object|enum)\s+(\w+)", text, re.M))
    return pkg, names, set(re.findall(r"\w+", text)), set(re.findall(r"\w+(?:\.\w+)+", text))


def index(info):
    """Who may name a class: (package, word) and dotted name -> files."""
    by_word, by_dotted = {}, {}
    for f, (pkg, _, words, dotted) in info.items():
        for w in words:
            by_word.setdefault((pkg, w), set()).add(f)
        for d in dotted:
            by_dotted.setdefault(d, set()).add(f)
            by_dotted.setdefault(d.rsplit(".", 1)[0], set()).add(f)
    return by_word, by_dotted


def dependants(removed, info, idx):
    by_word, by_dotted = idx
    out = set()
    for r in removed:
        pkg, names, _, _ = info[r]
        for n in names:
            out |= by_word.get((pkg, n), set()) | by_dotted.get(pkg + "." + n, set())
    return out


def main():
    why = sys.argv[sys.argv.index("--why") + 1:] if "--why" in sys.argv else []
    out_file = sys.argv[sys.argv.index("--out") + 1] if "--out" in sys.argv else os.path.join(BASE, "not-built.txt")
    library_classes()
    cp = classpath()
    files = set(sources(SRC))
    info = {f: declared(f) for f in files}
    idx = index(info)
    reason = {}
    for slot in range(0 if "--nolock" in sys.argv else 3):
        lock = open("/tmp/headline-fixpoint.%d.lock" % (slot % 3), "w")
        try:
            fcntl.flock(lock, fcntl.LOCK_EX | (fcntl.LOCK_NB if slot < 2 else 0))
            break
        except BlockingIOError:
            lock.close()
    with tempfile.TemporaryDirectory() as work:
        make_r(work)
        while True:
            bad, errors = compile_round(sorted(files), cp, work, bool(why))
            bad &= files
            if not bad:
                break
            for f, line in errors:
                reason.setdefault(f, []).append(line)
            removed = set(bad)
            frontier = set(bad)
            while frontier:
                nxt = set()
                for r in frontier:
                    for d in (dependants({r}, info, idx) & files) - removed - nxt:
                        reason.setdefault(d, ["needs " + os.path.relpath(r, SRC)])
                        nxt.add(d)
                removed |= nxt
                frontier = nxt
            print(f"{len(bad)} files with errors, {len(removed)} out with their users; {len(files) - len(removed)} left",
                  flush=True)
            files -= removed
    out = sorted(os.path.relpath(f, SRC) for f in set(sources(SRC)) - files)
    with open(out_file, "w") as f:
        f.write("".join(p + "\n" for p in out))
    print(f"{len(files)} sources build, {len(out)} listed in {out_file}")
    for p in out:
        if any(p.startswith(w) for w in why):
            lines = reason.get(os.path.join(SRC, p), ["?"])
            print(p + "\n    " + "\n    ".join(l[:300] for l in lines[:6]))


if __name__ == "__main__":
    main()
