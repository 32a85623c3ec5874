#!/usr/bin/env python3
"""Recomputes pom.xml's list of first-commit files left out of the build.

Compiles src/main/java, stubs/ and the aapt R classes with javac, drops each file that has an
error and compiles again until nothing fails; the files dropped under src/main/java become the
compiler's excludes between LEFT-OUT-BEGIN and LEFT-OUT-END. Every pass's errors go to
target/left-out-errors.log. Run `mvn generate-sources` first (aapt's R classes, unpacked AARs).
"""
import os, re, subprocess, sys, shutil

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(base)
target = os.path.join(base, "target")
cp_file = os.path.join(target, "left-out.classpath")
subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.outputFile=" + cp_file],
               check=True, stdout=subprocess.DEVNULL)
classpath = [p for p in open(cp_file).read().strip().split(os.pathsep) if not p.endswith(".aar")]
classpath.append(os.path.join(target, "classes"))
forever = re.compile(r"GetPickListFromEntitiesRemoteInteractorImpl\$.*Func.*\.java$")
files = []
for root in ("src/main/java", "stubs", "target/generated-sources/aapt"):
    for d, _, names in os.walk(root):
        files += [os.path.join(d, n) for n in names if n.endswith(".java") and not forever.search(n)]
files.sort()
out = os.path.join(target, "left-out-classes")
dropped = []
first = True
while True:
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    args = os.path.join(target, "left-out.args")
    open(args, "w").write("\n".join('"%s"' % f for f in files))
    r = subprocess.run(["javac", "-proc:none", "-nowarn", "-Xmaxerrs", "100000", "-encoding", "UTF-8",
                        "-source", "8", "-target", "8", "-cp", os.pathsep.join(classpath), "-d", out,
                        "@" + args], capture_output=True, text=True)
    with open(os.path.join(target, "left-out-errors.log"), "w" if first else "a") as log:
        log.write(r.stderr)
    first = False
    bad = set(m.group(1) for m in re.finditer(r"^(\S+\.java):\d+: error", r.stderr, re.M))
    if not bad:
        break
    dropped += bad
    files = [f for f in files if f not in bad]
    print("%d files with errors, %d compile" % (len(bad), len(files)), file=sys.stderr)

left = sorted(f[len("src/main/java/"):] for f in dropped if f.startswith("src/main/java/"))
others = sorted(f for f in dropped if not f.startswith("src/main/java/"))
if others:
    print("files outside the first commit's tree that fail:\n  " + "\n  ".join(others))
indent = " " * 24
block = "".join("%s<exclude>%s</exclude>\n" % (indent, f.replace("$$", "??")) for f in left)
pom = open("pom.xml").read()
pom = re.sub(r"(<!-- LEFT-OUT-BEGIN -->\n).*?(\s*<!-- LEFT-OUT-END -->)",
             lambda m: m.group(1) + block.rstrip("\n") + m.group(2), pom, flags=re.S)
open("pom.xml", "w").write(pom)
print("%d first-commit files left out" % len(left))
