#!/usr/bin/env python3
"""Maintainer helper (NOT run by the build): compute a flat, Gradle-like
(highest requested version wins) closure of AndroidX / Material artifacts,
restricted to versions the Maven registry actually serves.

Why: AndroidX/Material POMs often name AAR dependencies without <type>aar</type>
(Maven then looks for a .jar that does not exist) and use strict ranges like
[1.7.0]; Maven's nearest-wins also picks older versions than Gradle would.
So the build pins the whole closure as a flat list instead.

usage: python3 tools/resolve-aars.py main G:A:V ... -- test G:A:V ...
POMs and maven-metadata are fetched with `mvn dependency:resolve` only.
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"
NO_ALIGN = ("androidx.test", "com.google.android.gms", "com.google.android.play", "io.coil-kt", "com.mikepenz", "com.takisoft")
TRAVERSE = ("androidx.", "com.google.android.material", "com.google.android.gms", "com.google.android.play", "io.coil-kt", "com.mikepenz", "com.takisoft")   # everything else: plain jars Maven handles


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            m = re.match(r"(alpha|beta|rc)(\d*)", p)
            if m:
                out.append((0, {"alpha": 0, "beta": 1, "rc": 2}[m.group(1)], m.group(2)))
            else:
                out.append((1, 0, p))
    out.append((1.5, 0, ""))  # release > pre-release of same prefix
    return out


def gpath(g, a):
    return os.path.join(M2, *g.split("."), a)


def fetch(gavs, gas):
    """download POMs for gavs and maven-metadata for gas through mvn"""
    gavs = [x for x in gavs if not os.path.exists(pom_file(*x))]
    gas = [x for x in gas if not meta_files(*x)]
    if not gavs and not gas:
        return
    d = tempfile.mkdtemp()
    deps = []
    for g, a, v in gavs:
        deps.append((g, a, v))
    for g, a in gas:
        deps.append((g, a, "[0,)"))
    body = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
        f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n"
        for g, a, v in deps)
    open(os.path.join(d, "pom.xml"), "w").write(
        f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>x</groupId><artifactId>resolver</artifactId><version>1</version><dependencies>{body}</dependencies></project>""")
    subprocess.run(["mvn", "-B", "-q", "-fae", "dependency:resolve"], cwd=d,
                   stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)


def pom_file(g, a, v):
    return os.path.join(gpath(g, a), v, f"{a}-{v}.pom")


def meta_files(g, a):
    p = gpath(g, a)
    if not os.path.isdir(p):
        return []
    return [os.path.join(p, f) for f in os.listdir(p) if f.startswith("maven-metadata") and f.endswith(".xml")]


def served(g, a):
    vs = set()
    for f in meta_files(g, a):
        vs |= set(re.findall(r"<version>([^<]+)</version>", open(f).read()))
    return sorted(vs, key=vkey)


def read_pom(g, a, v):
    f = pom_file(g, a, v)
    if not os.path.exists(f):
        return None, []
    root = ET.parse(f).getroot()
    pk = root.findtext(NS + "packaging") or "jar"
    deps = []
    dl = root.find(NS + "dependencies")
    for d in (dl if dl is not None else []):
        sc = d.findtext(NS + "scope") or "compile"
        if sc not in ("compile", "runtime") or (d.findtext(NS + "optional") or "") == "true":
            continue
        dg, da, dv = d.findtext(NS + "groupId"), d.findtext(NS + "artifactId"), d.findtext(NS + "version") or ""
        dv = dv.strip("[]()").split(",")[0] if dv else dv
        deps.append((dg, da, dv, d.findtext(NS + "type")))
    return pk, deps


def closure(roots, fixed=None):
    want = {}          # (g,a) -> highest requested version
    fixed = dict(fixed or {})
    for r in roots:
        g, a, v = r.split(":")
        want[(g, a)] = v
    others = {}
    while True:
        # pick served version >= wanted
        chosen = {}
        gas = list(want)
        fetch([], gas)
        for (g, a), v in want.items():
            if (g, a) in fixed:
                chosen[(g, a)] = fixed[(g, a)]
                continue
            sv = served(g, a)
            ok = [x for x in sv if vkey(x) >= vkey(v) and not re.search("alpha|beta|rc|dev", x)]
            chosen[(g, a)] = ok[0] if ok else v
        # AndroidX groups are released in lock-step (Gradle aligns them with constraints
        # from the .module files): give every member of a group the group's highest version
        # when that version is served for it.
        top = {}
        for (g, a), v in chosen.items():
            fam = "androidx.compose" if g.startswith("androidx.compose.") and g != "androidx.compose.material3" else g
            if g.startswith(NO_ALIGN) or a.startswith("material-icons"):
                continue
            if fam not in top or vkey(v) > vkey(top[fam]):
                top[fam] = v
        for (g, a), v in list(chosen.items()):
            fam = "androidx.compose" if g.startswith("androidx.compose.") and g != "androidx.compose.material3" else g
            if fam in top and top[fam] != v and top[fam] in served(g, a) and not a.startswith("material-icons"):
                chosen[(g, a)] = top[fam]
                if vkey(top[fam]) > vkey(want[(g, a)]):
                    want[(g, a)] = top[fam]
        fetch([(g, a, v) for (g, a), v in chosen.items()], [])
        changed = False
        types = {}
        for (g, a), v in list(chosen.items()):
            pk, deps = read_pom(g, a, v)
            types[(g, a)] = pk
            for dg, da, dv, dt in deps:
                if not dg.startswith(TRAVERSE):
                    others.setdefault((dg, da), set()).add(dv)
                    continue
                if not dv:
                    continue
                cur = want.get((dg, da))
                if cur is None or vkey(dv) > vkey(cur):
                    want[(dg, da)] = dv
                    changed = True
        if not changed:
            return chosen, types, others


def main():
    args = sys.argv[1:]
    sep = args.index("--") if "--" in args else len(args)
    main_roots, test_roots = args[:sep], args[sep + 1:]
    mc, mt, mo = closure(main_roots)
    tc, tt, to = closure(main_roots + test_roots)
    main_only = {k: tc[k] for k in mc}   # combined versions win (one class path at test time)
    for name, ch, ty, oth, skip in (("MAIN", main_only, tt, mo, {}), ("TEST-ONLY", tc, tt, to, mc)):
        print(f"# {name}")
        for (g, a), v in sorted(ch.items()):
            if (g, a) in skip:
                continue
            pk = ty.get((g, a))
            print(f"{g}:{a}:{v}:{'aar' if pk == 'aar' else ('MISSING' if pk is None else 'jar')}")
        print(f"# {name} non-AndroidX deps seen (add as plain Maven deps if needed):")
        for (g, a), vs in sorted(oth.items()):
            print(f"#   {g}:{a} {sorted(vs, key=vkey)}")


if __name__ == "__main__":
    main()
