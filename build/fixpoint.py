#!/usr/bin/env python3
"""Rewrites not-built.txt: the sources of src/main/java that do not compile yet.

Starts from every source, compiles (Kotlin, then Java, as the Maven build does), takes the files
with errors out together with the files that name a class of theirs, and repeats until what is
left compiles. Run `mvn -B -ntp generate-sources` first (R, the AAR classes); then
    python3 build/fixpoint.py            # writes not-built.txt
    python3 build/fixpoint.py --errors   # also prints each error of the last round
"""
import os
import re
import subprocess
import sys
import tempfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(BASE, "src/main/java")
TARGET = os.path.join(BASE, "target")
ALWAYS = [os.path.join(TARGET, "generated-sources/r"), os.path.join(BASE, "stubs/android")]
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
                        f"[ -f \"$d/classes.jar\" ] && unzip -q -o \"$d/classes.jar\" -d {libs} -x 'META-INF/*'; "
                        f"for j in \"$d\"libs/*.jar; do [ -f \"$j\" ] && unzip -q -o \"$j\" -d {libs} -x 'META-INF/*'; done; "
                        "done; true"], check=True)


def always_sources():
    return [f for d in ALWAYS if os.path.isdir(d) for f in sources(d)]


def compile_round(files, cp, work, show):
    kts = [f for f in files if f.endswith(".kt")]
    javas = [f for f in files if f.endswith(".java")]
    extra = always_sources()
    kout = os.path.join(work, "kotlin")
    os.makedirs(kout, exist_ok=True)
    bad = set()
    errors = []
    if kts:
        args = ["java", "-Xmx6g", "-cp", kotlinc_cp(), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                "-no-stdlib", "-no-reflect", "-nowarn", "-jvm-target", "17", "-d", kout,
                "-cp", cp] + kts + javas + extra
        argfile = os.path.join(work, "kargs")
        with open(argfile, "w") as f:
            f.write("\n".join('"%s"' % a for a in args[8:]))
        r = subprocess.run(args[:8] + ["@" + argfile], capture_output=True, text=True, cwd=BASE)
        for line in (r.stdout + r.stderr).splitlines():
            m = re.match(r"(?:e: )?(?:file://)?([^:\s]+\.(?:kt|java))(?::\d+:\d+: error|: \(| )", line)
            if m:
                bad.add(os.path.abspath(m.group(1)))
                errors.append(line)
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
    r = subprocess.run(["javac", "-J-Xmx6g", "--release", "17", "-proc:none", "-nowarn", "-Xmaxerrs", "100000",
                        "-encoding", "UTF-8", "-d", jout, "-cp", cp + ":" + kout, "@" + argfile],
                       capture_output=True, text=True)
    for line in (r.stdout + r.stderr).splitlines():
        m = re.match(r"(/[^:]+\.java):\d+: error:", line)
        if m:
            bad.add(m.group(1))
            errors.append(line)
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
    show = "--errors" in sys.argv
    library_classes()
    cp = classpath()
    files = set(sources(SRC))
    info = {f: declared(f) for f in files}
    idx = index(info)
    errors = []
    with tempfile.TemporaryDirectory() as work:
        while True:
            bad, errors = compile_round(sorted(files), cp, work, show)
            bad &= files
            if not bad:
                break
            removed = set(bad)
            frontier = set(bad)
            while frontier:
                frontier = (dependants(frontier, info, idx) & files) - removed
                removed |= frontier
            print(f"{len(bad)} files with errors, {len(removed)} out with their users; {len(files) - len(removed)} left",
                  flush=True)
            files -= removed
    out = sorted(os.path.relpath(f, SRC) for f in set(sources(SRC)) - files)
    with open(os.path.join(BASE, "not-built.txt"), "w") as f:
        f.write("".join(p + "\n" for p in out))
    print(f"{len(files)} sources build, {len(out)} listed in not-built.txt")
    if show:
        print("\n".join(errors))


if __name__ == "__main__":
    main()
