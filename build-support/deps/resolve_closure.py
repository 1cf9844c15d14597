#!/usr/bin/env python3
"""Resolve the transitive closure of androidx/KMP artifacts the way Gradle would
(module metadata: Android variant, else JVM variant; highest version wins), using
Maven (fetch_meta.sh) to download .module/.pom files into the local repo ($MAVEN_REPO_LOCAL).
Prints a flat list  group:artifact:version:type  (type = aar|jar).

usage: resolve_closure.py [--exclude-from FILE] g:a:v ...
"""
import json, os, re, subprocess, sys, xml.etree.ElementTree as ET

REPO = os.environ.get("MAVEN_REPO_LOCAL", os.path.expanduser("~/.m2/repository"))
HERE = os.path.dirname(os.path.abspath(__file__))
SKIP_GROUPS = set()
PREFER_JVM = {"com.squareup.okhttp3"}
# artifacts that are not needed at all on a JVM/Robolectric classpath
SKIP = {("org.jetbrains.kotlin", "kotlin-stdlib-common"), ("org.jetbrains.kotlin", "kotlin-stdlib-jdk7"),
        ("org.jetbrains.kotlin", "kotlin-stdlib-jdk8"), ("org.jetbrains", "annotations")}

def vkey(v):
    parts = re.split(r"[.\-]", v)
    key = []
    for p in parts:
        if p.isdigit():
            key.append((2, int(p), ""))
        else:
            m = re.match(r"(alpha|beta|rc|dev|m)(\d*)", p.lower())
            if m:
                key.append((0, {"dev": 0, "m": 1, "alpha": 2, "beta": 3, "rc": 4}[m.group(1)], m.group(2)))
            else:
                key.append((1, 0, p))
    return key

def path(g, a, v, ext):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.{ext}")

def fetch(coords):
    coords = [c for c in coords if not os.path.exists(path(*c))]
    if not coords:
        return
    subprocess.run([os.path.join(HERE, "fetch_meta.sh")] + [":".join(c) for c in coords], check=False)

meta_cache = {}
def meta(g, a, v):
    """returns ('redirect', (g,a,v)) or ('deps', [(g,a,v)], constraints, ext)"""
    k = (g, a, v)
    if k in meta_cache:
        return meta_cache[k]
    fetch([(g, a, v, "module"), (g, a, v, "pom")])
    mp = path(g, a, v, "module")
    if os.path.exists(mp):
        d = json.load(open(mp))
        variants = d.get("variants", [])
        def attrs(x): return x.get("attributes", {})
        red = None
        # OkHttp: its JVM variant (Robolectric runs on a JVM; the Android variant expects a device)
        wants = ("jvm", "androidJvm") if g in PREFER_JVM else ("androidJvm", "jvm")
        # a module whose Android variant is inline (no available-at) is taken as it is, not redirected to -jvm
        if any(attrs(x).get("org.jetbrains.kotlin.platform.type") == "androidJvm" and not x.get("available-at")
               and attrs(x).get("org.gradle.usage") == "java-runtime" for x in variants):
            wants = ()
        for want in wants:
            for var in variants:
                at = attrs(var)
                if var.get("available-at") and at.get("org.jetbrains.kotlin.platform.type") == want \
                   and at.get("org.gradle.usage") == "java-runtime" and at.get("org.gradle.category", "library") == "library":
                    red = var["available-at"]
                    break
            if red: break
        if red:
            r = ("redirect", (red["group"], red["module"], red["version"]))
            meta_cache[k] = r
            return r
        cands = [var for var in variants if attrs(var).get("org.gradle.usage") == "java-runtime"
                 and attrs(var).get("org.gradle.category", "library") == "library" and not var.get("available-at")]
        # prefer android release runtime variant
        cands.sort(key=lambda var: (attrs(var).get("org.gradle.jvm.environment") != "android",
                                    "release" not in var["name"].lower()))
        if cands:
            var = cands[0]
            deps, cons = [], []
            for dep in var.get("dependencies", []):
                if attrs(dep).get("org.gradle.category") in ("platform", "enforced-platform"):
                    continue
                ver = dep.get("version", {})
                vv = ver.get("strictly") or ver.get("requires") or ver.get("prefers")
                if not vv: continue
                deps.append((dep["group"], dep["module"], vv.strip("[]")))
            for c in var.get("dependencyConstraints", []):
                ver = c.get("version", {})
                vv = ver.get("strictly") or ver.get("requires")
                if vv: cons.append((c["group"], c["module"], vv.strip("[]")))
            files = [f["name"] for f in var.get("files", [])]
            ext = "aar" if any(f.endswith(".aar") for f in files) else ("jar" if files else "pom")
            r = ("deps", deps, cons, ext)
            meta_cache[k] = r
            return r
    pp = path(g, a, v, "pom")
    if not os.path.exists(pp):
        raise SystemExit(f"cannot fetch metadata for {g}:{a}:{v}")
    ns = {"m": "http://maven.apache.org/POM/4.0.0"}
    t = ET.parse(pp).getroot()
    def txt(e, tag):
        x = e.find(f"m:{tag}", ns)
        return x.text.strip() if x is not None and x.text else None
    packaging = txt(t, "packaging") or "jar"
    props = {}
    pe = t.find("m:properties", ns)
    if pe is not None:
        for c in pe:
            props[c.tag.split("}")[1]] = (c.text or "").strip()
    props["project.version"] = v
    def interp(s):
        return re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    deps = []
    for dep in t.findall("m:dependencies/m:dependency", ns):
        scope = txt(dep, "scope") or "compile"
        if scope not in ("compile", "runtime") or txt(dep, "optional") == "true":
            continue
        dv = interp(txt(dep, "version"))
        if not dv or "${" in dv:
            print(f"# WARN no version for {txt(dep,'groupId')}:{txt(dep,'artifactId')} in {g}:{a}:{v}", file=sys.stderr)
            continue
        deps.append((interp(txt(dep, "groupId")), txt(dep, "artifactId"), dv.strip("[]").split(",")[0]))
    ext = {"aar": "aar", "pom": "pom"}.get(packaging, "jar")
    r = ("deps", deps, [], ext)
    meta_cache[k] = r
    return r

FORCE_GROUPS = {}   # group -> version (family alignment, like a BOM)
FORCE = {}          # (g,a) -> version

def forced(g, a, v):
    if (g, a) in FORCE: return FORCE[(g, a)]
    base = re.sub(r"-(android|jvm)$", "", a)
    if (g, base) in FORCE: return FORCE[(g, base)]
    if g in FORCE_GROUPS: return FORCE_GROUPS[g]
    return v

def closure(roots, exclude=()):
    """Gradle-like: conflict resolution on the requested coordinates (highest wins, constraints
    and forced versions applied), then variant redirection (root KMP module -> -android/-jvm)."""
    requested = {}   # (g,a) -> set(versions)
    for r in roots:
        g, a, v = r.split(":")[:3]
        requested.setdefault((g, a), set()).add(v)
    while True:
        before = {k: set(v) for k, v in requested.items()}
        cons = {}
        def pick(g, a):
            if forced(g, a, None) is not None:
                return forced(g, a, None)
            vs = list(requested[(g, a)])
            if (g, a) in cons: vs.append(cons[(g, a)])
            return max(vs, key=vkey)
        out, ext, visited = {}, {}, set()
        frontier = [tuple(r.split(":")[:2]) for r in roots]
        while frontier:
            # batch prefetch metadata of this level
            fetch([(g, a, pick(g, a), e) for g, a in frontier for e in ("module", "pom")])
            nxt = []
            for g, a in frontier:
                if (g, a) in SKIP or (g, a) in visited: continue
                visited.add((g, a))
                v = pick(g, a)
                m = meta(g, a, v)
                if m[0] == "redirect":
                    tg, ta, tv = m[1]
                    requested.setdefault((tg, ta), set()).add(tv)
                    nxt.append((tg, ta)); continue
                _, deps, cs, e = m
                out[(g, a)] = v; ext[(g, a)] = e
                for c in cs:
                    if vkey(c[2]) > vkey(cons.get(c[:2], "0")): cons[c[:2]] = c[2]
                for dg, da, dv in deps:
                    if (dg, da) in SKIP: continue
                    requested.setdefault((dg, da), set()).add(dv)
                    nxt.append((dg, da))
            frontier = nxt
        # constraints only raise versions of modules that are in the graph
        for ga, cv in cons.items():
            if ga in requested: requested[ga].add(cv)
        if requested == before:
            return {ga: (v, ext[ga]) for ga, v in out.items() if ga not in exclude}

if __name__ == "__main__":
    args = sys.argv[1:]
    excl = set()
    while args and args[0] in ("--force", "--force-group"):
        if args[0] == "--force":
            g, a, v = args[1].split(":"); FORCE[(g, a)] = v
        else:
            g, v = args[1].split(":"); FORCE_GROUPS[g] = v
        args = args[2:]
    if args and args[0] == "--exclude-from":
        for line in open(args[1]):
            p = line.strip().split(":")
            if len(p) >= 2: excl.add((p[0], p[1]))
        args = args[2:]
    res = closure(args, excl)
    for (g, a), (v, e) in sorted(res.items()):
        if e == "pom": continue
        print(f"{g}:{a}:{v}:{e}")
