// Android-on-Maven build step, run by gmavenplus in the `initialize` phase.
//
// 1. Resolves the project's dependencies *plus* the coordinates listed in the
//    <android.dependencies> property (which Maven itself cannot resolve: androidx
//    poms have AAR deps without <type>, single-version ranges that conflict, and
//    KMP root poms) with Gradle-like "highest version wins" semantics; versions
//    in <dependencyManagement> are hard pins.
// 2. Downloads each artifact by its real packaging (aar or jar), unpacks every
//    AAR (classes.jar, libs/*.jar, res/, AndroidManifest.xml) and replaces the
//    project's resolved artifacts with plain jars, keeping Maven scopes, so
//    kotlin/kapt/javac/surefire just see a normal class path.
// 3. Runs Debian's aapt over the app res + every AAR's res into a resources apk,
//    generates the R classes of the libraries (androidx code needs them at run
//    time), checks the hand-written app R.java against aapt's ids, and writes
//    com/android/tools/test_config.properties for Robolectric.
// 4. Exposes ${compose.compiler.plugin.jar} for kotlin-maven-plugin's -Xplugin.

import org.apache.maven.artifact.handler.manager.ArtifactHandlerManager
import org.apache.maven.artifact.versioning.ComparableVersion
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact as AetherArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.collection.DependencyCollectionException
import org.eclipse.aether.collection.DependencyGraphTransformer
import org.eclipse.aether.graph.Dependency as AetherDependency
import org.eclipse.aether.graph.Exclusion
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.ArtifactResolutionException
import org.eclipse.aether.resolution.VersionRangeRequest
import java.util.zip.ZipFile

def t0 = System.currentTimeMillis()
def system = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories
def props = project.properties
def buildDir = new File(project.build.directory)
def androidDir = new File(buildDir, 'android')

// ---------------------------------------------------------------- 1. resolve
def roots = []
project.dependencies.each { d ->
    roots << [g: d.groupId, a: d.artifactId, v: d.version, scope: d.scope ?: 'compile',
              cls: d.classifier ?: (d.type == 'test-jar' ? 'tests' : ''), ext: (d.type in [null, 'test-jar'] ? 'jar' : d.type),
              excl: d.exclusions.collect { new Exclusion(it.groupId, it.artifactId, '*', '*') }]
}
def pins = [:]   // <dependencyManagement> (incl. imported BOMs) = hard pins
project.dependencyManagement?.dependencies?.each { pins["${it.groupId}:${it.artifactId}".toString()] = it.version }
// g:a:v[:scope], or g:a[::scope] with the version from <dependencyManagement> (e.g. an imported compose-bom)
(props['android.dependencies'] ?: '').trim().split(/\s+/).findAll { it }.each { line ->
    def p = line.split(':', -1) as List
    def v = p.size() > 2 && p[2] ? p[2] : pins["${p[0]}:${p[1]}".toString()]
    if (p.size() < 2 || !v) throw new IllegalStateException("android.dependencies: bad entry '$line' (want g:a:v[:scope], or g:a with a managed version)")
    roots << [g: p[0], a: p[1], v: v, scope: p.size() > 3 && p[3] ? p[3] : 'compile', cls: '', ext: 'jar', excl: []]
}
def globalExcl = (props['android.exclusions'] ?: '').trim().split(/\s+/).findAll { it }.collect {
    def p = it.split(':'); new Exclusion(p[0], p[1], '*', '*')
}

def newer = { String x, String y -> new ComparableVersion(x).compareTo(new ComparableVersion(y)) > 0 }
def request = { Map managed ->
    def req = new CollectRequest()
    req.repositories = repos
    roots.each { r ->
        def v = managed["${r.g}:${r.a}".toString()] ?: r.v
        req.addDependency(new AetherDependency(new AetherArtifact(r.g, r.a, r.cls, r.ext, v), r.scope, false, r.excl + globalExcl))
    }
    managed.each { ga, v ->
        def (g, a) = ga.split(':')
        ['jar', 'aar'].each { ext -> req.addManagedDependency(new AetherDependency(new AetherArtifact(g, a, '', ext, v), null)) }
    }
    req
}
def rawSession = new DefaultRepositorySystemSession(repoSession)
rawSession.dependencyGraphTransformer = { node, ctx -> node } as DependencyGraphTransformer
rawSession.repositoryListener = null   // early rounds meet old versions whose poms the repo lacks; checked below

// Gradle-published poms carry the module's dependency *constraints* as <dependencyManagement>
// (androidx uses them to keep e.g. all lifecycle-* or compose-ui-* artifacts on one version).
// Like Gradle, let them raise the version of artifacts that are in the graph anyway.
def lrm = repoSession.localRepositoryManager, lrBase = repoSession.localRepository.basedir
def constraintCache = [:]
def constraintsOf = { art ->
    def key = "${art.groupId}:${art.artifactId}:${art.version}".toString()
    if (constraintCache.containsKey(key)) return constraintCache[key]
    def list = []
    def f = new File(lrBase, lrm.getPathForLocalArtifact(new AetherArtifact(art.groupId, art.artifactId, '', 'pom', art.version)))
    if (f.exists()) {
        def t = f.getText('UTF-8')
        def dm = t =~ /(?s)<dependencyManagement>(.*?)<\/dependencyManagement>/
        if (t.contains('published-with-gradle-metadata') && dm.find()) {
            (dm.group(1) =~ /(?s)<dependency>(.*?)<\/dependency>/).each { d ->
                def tag = { n -> def m = d[1] =~ "<${n}>\\s*([^<\\s]+)\\s*</${n}>"; m.find() ? m.group(1) : null }
                def v = tag('version')?.replaceAll(/^\[([^,\]]+)\]$/, '$1')
                if (tag('groupId') && tag('artifactId') && v && !(v =~ /[\[\](),]/) && tag('scope') != 'import')
                    list << [ga: "${tag('groupId')}:${tag('artifactId')}".toString(), v: v]
            }
        }
    }
    constraintCache[key] = list
}

// Fixpoint: collect the unmediated graph, pin every GA to the highest version seen (or asked
// for by a constraint), repeat until stable.
def managed = new LinkedHashMap(pins)
def iterations = 0, root = null, errors = []
while (true) {
    iterations++
    try { root = system.collectDependencies(rawSession, request(managed)).root; errors = [] }
    catch (DependencyCollectionException e) { root = e.result.root; errors = e.result.exceptions }
    def max = [:], constraints = [], seen = new IdentityHashMap(), stack = [root]
    while (stack) {
        def n = stack.pop()
        if (seen.put(n, true)) continue
        def art = n.artifact
        if (art != null && n.dependency != null) {
            def ga = "${art.groupId}:${art.artifactId}".toString()
            if (!max[ga] || newer(art.version, max[ga])) max[ga] = art.version
            constraints.addAll(constraintsOf(art))
        }
        stack.addAll(n.children)
    }
    constraints.each { c ->   // a constraint on a KMP root also binds its -android / -jvm artifact
        [c.ga, c.ga + '-android', c.ga + '-jvm'].each { ga -> if (max.containsKey(ga) && newer(c.v, max[ga])) max[ga] = c.v }
    }
    max.putAll(pins)
    if (max == managed || iterations >= 15) break
    managed = max
}
if (errors) throw new IllegalStateException("Android dependency collection failed:\n" + errors*.message.join('\n'))

// Scopes: widest over *all* paths (Gradle-like api/implementation union), direct declarations win.
// Maven's own mediation derives children from the nearest path only, which drops e.g.
// ui-graphics (api of ui-android) to runtime.
def derive = { String parent, String child ->
    if (child == 'test' || child == 'system') return child
    if (!parent || parent == 'compile') return child
    if (parent == 'test' || parent == 'runtime') return parent
    return 'provided'
}
def scopesOf = [:].withDefault { [] as Set }, nodeOf = [:], direct = [:]
def work = new ArrayDeque(), visited = new IdentityHashMap()
root.children.each { n ->
    def key = "${n.artifact.groupId}:${n.artifact.artifactId}:${n.artifact.classifier}".toString()
    direct[key] = n.dependency.scope ?: 'compile'
    work.add([n, n.dependency.scope ?: 'compile'])
}
while (work) {
    def (n, scope) = work.poll()
    if (!visited.computeIfAbsent(n, { [] as Set }).add(scope)) continue
    def a = n.artifact
    def key = "${a.groupId}:${a.artifactId}:${a.classifier}".toString()
    scopesOf[key] << scope
    if (!nodeOf[key]) nodeOf[key] = n
    n.children.each { c -> work.add([c, derive(scope, c.dependency.scope ?: 'compile')]) }
}
def effective = { key ->
    if (direct[key]) return direct[key]
    def s = scopesOf[key]
    if ('compile' in s || ('provided' in s && 'runtime' in s)) return 'compile'
    ['provided', 'runtime', 'test'].find { it in s } ?: 'compile'
}
def nodes = nodeOf.keySet().collect { k -> [artifact: nodeOf[k].artifact, scope: effective(k)] }

// Real packaging decides the file: aar, jar, or nothing (pom).
def resolveAll = { List arts ->
    try { system.resolveArtifacts(repoSession, arts.collect { new ArtifactRequest(it, repos, null) }) }
    catch (ArtifactResolutionException e) { e.results }
}
def poms = resolveAll(nodes.collect { new AetherArtifact(it.artifact.groupId, it.artifact.artifactId, '', 'pom', it.artifact.version) })
def missing = (0..<nodes.size()).findAll { poms[it].artifact?.file == null }.collect { i ->
    def a = nodes[i].artifact
    def vr = system.resolveVersionRange(repoSession, new VersionRangeRequest(new AetherArtifact(a.groupId, a.artifactId, '', 'pom', '[0,)'), repos, null))
    "  ${a.groupId}:${a.artifactId}:${a.version} (available: ${vr.versions.takeRight(8).join(', ')})"
}
if (missing) throw new IllegalStateException("Highest requested versions are not in the repositories; pin available ones in <dependencyManagement>:\n" + missing.join('\n'))
def wanted = []
nodes.eachWithIndex { n, i ->
    def art = n.artifact
    def pomFile = poms[i].artifact?.file
    def pkg = 'jar'
    if (pomFile) {
        def m = (pomFile.text.replaceAll(/(?s)<parent>.*?<\/parent>/, '') =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/)
        if (m.find()) pkg = m.group(1)
    }
    def ext = art.classifier ? art.extension : (pkg == 'aar' ? 'aar' : (pkg == 'pom' ? null : 'jar'))
    if (ext) wanted << [node: n, art: new AetherArtifact(art.groupId, art.artifactId, art.classifier, ext, art.version)]
}
def res = new ArrayList(resolveAll(wanted*.art))
def failed = (0..<wanted.size()).findAll { res[it].artifact?.file == null }
if (failed) {   // packaging lied: try the other extension
    def retry = failed.collect { i -> def a = wanted[i].art; new AetherArtifact(a.groupId, a.artifactId, a.classifier, a.extension == 'aar' ? 'jar' : 'aar', a.version) }
    def res2 = resolveAll(retry)
    failed.eachWithIndex { i, j ->
        if (res2[j].artifact?.file == null)
            throw new IllegalStateException("Cannot download ${wanted[i].art} (nor ${retry[j]}): ${res[i].exceptions*.message}")
        res[i] = res2[j]
    }
}

// aapt 1 (Android 10, Debian) + framework-res API 29 cannot read some AAR resources as shipped:
// <id name=".."/> shorthand, <macro>, and references to framework attrs newer than API 29
// (e.g. android:lStar). Rewrite/drop those at unpack time.
def aapt = props['android.aapt'] ?: 'aapt'
def frameworkRes = props['android.frameworkRes'] ?: '/usr/share/android-framework-res/framework-res.apk'
def checkTools = {
    try { [aapt, 'version'].execute().waitFor() } catch (IOException e) { throw new IllegalStateException("'$aapt' not found: apt-get install aapt android-framework-res", e) }
    if (!new File(frameworkRes).exists()) throw new IllegalStateException("$frameworkRes missing: apt-get install aapt android-framework-res")
}
def fwAttrs = null
def sanitizeRes = { File resDir ->
    if (!resDir.isDirectory()) return
    if (fwAttrs == null) {
        checkTools()
        def dump = [aapt, 'dump', 'resources', frameworkRes].execute()
        def txt = dump.inputStream.text; dump.waitFor()
        fwAttrs = (txt =~ /spec resource 0x[0-9a-f]+ android:attr\/(\w+)/).collect { it[1] } as Set
    }
    def known = { String name -> fwAttrs.contains(name) }
    resDir.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def s = f.getText('UTF-8'), o = s
        if (f.parentFile.name.startsWith('values')) {
            s = s.replaceAll(/<id(\s[^>]*?)\/>/, '<item type="id"$1/>')
            s = s.replaceAll(/(?s)<id(\s[^>]*?)>(.*?)<\/id>/, '<item type="id"$1>$2</item>')
            s = s.replaceAll(/(?s)<attr\s+name="android:(\w+)"[^>]*?(\/>|>.*?<\/attr>)/) { m -> known(m[1]) ? m[0] : '' }
            s = s.replaceAll(/(?s)<item\s+name="android:(\w+)"[^>]*?(\/>|>.*?<\/item>)/) { m -> known(m[1]) ? m[0] : '' }
            s = s.replaceAll(/(?s)<macro\s[^>]*?(\/>|>.*?<\/macro>)/, '')
        } else {
            s = s.replaceAll(/\s+android:(\w+)="[^"]*"/) { m -> known(m[1]) ? m[0] : '' }
        }
        if (s != o) f.setText(s, 'UTF-8')
    }
}

def handler = session.container.lookup(ArtifactHandlerManager).getArtifactHandler('jar')
def mavenArtifact = { a, String scope, String cls, File f ->
    def ma = new org.apache.maven.artifact.DefaultArtifact(a.groupId, a.artifactId, a.version, scope, 'jar', cls ?: null, handler)
    ma.file = f; ma.resolved = true; ma
}
def artifacts = new LinkedHashSet()
def aars = []   // unpacked AARs, in dependency order
wanted.eachWithIndex { w, i ->
    def a = res[i].artifact, scope = w.node.scope
    if (a.extension != 'aar') { artifacts << mavenArtifact(a, scope, a.classifier, a.file); return }
    def dir = new File(androidDir, "aar/${a.groupId}/${a.artifactId}-${a.version}")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists() || stamp.lastModified() < a.file.lastModified()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().findAll { !it.directory && (it.name == 'classes.jar' || it.name == 'AndroidManifest.xml' || it.name == 'R.txt'
                    || it.name.startsWith('res/') || it.name.startsWith('libs/') || it.name.startsWith('assets/')) }.each { e ->
                def out = new File(dir, e.name); out.parentFile.mkdirs()
                out.withOutputStream { os -> zip.getInputStream(e).withCloseable { os << it } }
            }
        }
        sanitizeRes(new File(dir, 'res'))
        stamp.text = a.file.path
    }
    def cj = new File(dir, 'classes.jar')
    if (cj.exists()) artifacts << mavenArtifact(a, scope, null, cj)
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { artifacts << mavenArtifact(a, scope, 'libs-' + it.name - '.jar', it) }
    def man = new File(dir, 'AndroidManifest.xml')
    def pkg = man.exists() ? ((man.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }) : null
    aars << [pkg: pkg, dir: dir, scope: scope, hasClasses: cj.exists(), id: "${a.groupId}:${a.artifactId}:${a.version}"]
}
project.setResolvedArtifacts(artifacts)
new File(androidDir, 'classpath.txt').text = artifacts.collect { "${it.groupId}:${it.artifactId}:${it.version}${it.classifier ? ':' + it.classifier : ''} (${it.scope}) ${it.file}" }.join('\n') + '\n'
log.info("android: ${artifacts.size()} class path entries (${aars.size()} AARs) after ${iterations} resolution rounds, ${System.currentTimeMillis() - t0} ms")

// ------------------------------------------------- 4. compose compiler plugin
// kotlin-maven-plugin < 2.2 runs kotlin-compiler (unshaded), >= 2.2 kotlin-compiler-embeddable:
// the compose plugin jar must match.
if (props['kotlin.version']) {
    def kv = props['kotlin.version']
    def composeArtifact = newer(kv, '2.1.99') ? 'kotlin-compose-compiler-plugin-embeddable' : 'kotlin-compose-compiler-plugin'
    def cp = system.resolveArtifact(repoSession, new ArtifactRequest(
            new AetherArtifact('org.jetbrains.kotlin', composeArtifact, '', 'jar', kv), repos, null))
    props['compose.compiler.plugin.jar'] = cp.artifact.file.path
}
// Robolectric fetches android-all through its own Maven fetcher: point it at the same local repo.
props['android.localRepository'] = repoSession.localRepository.basedir.absolutePath

// ----------------------------------------------------------- 3. resources
def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
if (!manifest.exists()) return
checkTools()
def appPkg = (manifest.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }

// Test manifest = main manifest + <application> children of src/test/AndroidManifest.xml (if any).
def merged = manifest.text
def testManifest = new File(project.basedir, 'src/test/AndroidManifest.xml')
if (testManifest.exists()) {
    def m = testManifest.text.replaceAll(/(?s)<!--.*?-->/, '') =~ /(?s)<application[^>]*>(.*)<\/application>/
    if (m.find()) merged = merged.replaceFirst(/<\/application>/, java.util.regex.Matcher.quoteReplacement(m.group(1) + '</application>'))
}
def mergedManifest = new File(androidDir, 'AndroidManifest.xml'); mergedManifest.text = merged
def genDir = new File(androidDir, 'r-gen'); genDir.deleteDir(); genDir.mkdirs()
def apk = new File(androidDir, 'resources.apk')
def resDirs = [new File(project.basedir, 'src/main/res')].findAll { it.isDirectory() } +
        aars.collect { new File(it.dir, 'res') }.findAll { it.isDirectory() }
def libPkgs = aars.findAll { it.hasClasses }*.pkg.findAll { it && it != appPkg }.unique()
def cmd = [aapt, 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', mergedManifest.path, '-I', frameworkRes,
           '-F', apk.path, '-m', '-J', genDir.path]
if (libPkgs) cmd += ['--extra-packages', libPkgs.join(':')]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(project.basedir, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
new File(androidDir, 'aapt.log').delete()
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
def out = proc.inputStream.text
if (proc.waitFor() != 0) {
    new File(androidDir, 'aapt.log').text = cmd.join(' ') + '\n' + out
    throw new IllegalStateException("aapt failed (see ${androidDir}/aapt.log):\n" + out.readLines().take(40).join('\n'))
}

// Library R classes -> generated sources; app R is hand-written: check it against aapt.
def rSrc = new File(buildDir, 'generated-sources/android-r'); rSrc.deleteDir()
def parseR = { String text ->
    def ids = [:], type = null
    text.eachLine { l ->
        def c = l =~ /static final class (\w+)/; if (c.find()) type = c.group(1)
        def f = l =~ /static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+);/; if (f.find()) ids["${type}.${f.group(1)}".toString()] = Long.decode(f.group(2))
    }
    ids
}
// type.name of every resource the app itself defines (styleables excluded: their fields are not ids)
def appResourceNames = { File resRoot ->
    def names = [] as Set
    resRoot.eachDir { d ->
        def type = d.name.split('-')[0]
        d.eachFile { f ->
            if (type != 'values') { names << "${type}.${f.name.replaceAll(/\..*$/, '')}".toString(); return }
            if (!f.name.endsWith('.xml')) return
            (f.getText('UTF-8').replaceAll(/(?s)<!--.*?-->/, '') =~ /<(\w[\w-]*)\s+(?:[^>]*?\s)?name="([^"]+)"[^>]*>/).each { m ->
                def tag = m[1], name = m[2].replace('.', '_')
                if (tag == 'item') { def t = (m[0] =~ /type="(\w+)"/); if (t.find()) tag = t.group(1) else return }
                def t = [('string-array'): 'array', ('integer-array'): 'array', ('array'): 'array', ('plurals'): 'plurals'][tag] ?: tag
                if (t in ['string', 'color', 'dimen', 'bool', 'integer', 'id', 'style', 'attr', 'array', 'plurals', 'fraction', 'drawable'])
                    names << "${t}.${name}".toString()
            }
        }
    }
    names
}
genDir.eachFileRecurse { f ->
    if (f.name != 'R.java') return
    def rel = genDir.toPath().relativize(f.toPath()).toString()
    def pkg = rel.replace('/R.java', '').replace('/', '.')
    if (pkg == appPkg) {
        def hand = new File(project.basedir, "src/main/java/${rel}")
        if (hand.exists()) {
            def aaptIds = parseR(f.text), have = parseR(hand.text)
            def hex = { it == null ? 'missing' : '0x' + Long.toHexString(it) }
            def bad = have.findAll { k, v -> aaptIds[k] != v }.collect { k, v -> "  R.${k}: R.java=${hex(v)} aapt=${hex(aaptIds[k])}" }
            bad += appResourceNames(new File(project.basedir, 'src/main/res')).findAll { !have.containsKey(it) }
                    .collect { "  R.${it}: missing from R.java (aapt=${hex(aaptIds[it])})" }
            if (bad) throw new IllegalStateException("hand-written ${hand} disagrees with aapt (pin every app resource in res/values/public.xml):\n" + bad.join('\n'))
        } else {
            def dst = new File(rSrc, rel); dst.parentFile.mkdirs(); dst.text = f.text
        }
    } else {
        def dst = new File(rSrc, rel); dst.parentFile.mkdirs(); dst.text = f.text
    }
}
if (rSrc.exists()) project.addCompileSourceRoot(rSrc.path)

def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def p = new Properties()
p['android_merged_manifest'] = mergedManifest.absolutePath
p['android_resource_apk'] = apk.absolutePath
p['android_custom_package'] = appPkg
cfg.withOutputStream { p.store(it, 'generated by build-support/android.groovy') }
log.info("android: aapt ${resDirs.size()} res dirs, ${libPkgs.size()} library R packages -> ${apk.name}, total ${System.currentTimeMillis() - t0} ms")
