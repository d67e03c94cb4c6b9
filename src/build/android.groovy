// Android step of the Maven build (runs in generate-sources, via gmavenplus-plugin):
//  1. collects the transitive graph of the <type>aar</type> dependencies (declared with a *:* exclusion,
//     so that Maven itself fetches only the .aar), resolving every node as an AAR or a jar by its POM packaging;
//  2. unzips each AAR's classes.jar and libs/*.jar (and plain jars of that graph Maven does not already
//     have) into target/classes (test-only ones into target/test-classes);
//  3. runs aapt (1) over src/main/res + a cleaned copy of every AAR's res/ -> resource apk and the app's R.java,
//     then writes each AAR package's R.java from that AAR's R.txt with the app's ids;
//  4. writes com/android/tools/test_config.properties for Robolectric.
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.collection.DependencyGraphTransformer
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency as ADep
import org.eclipse.aether.graph.DependencyNode
import org.eclipse.aether.resolution.ArtifactRequest
import org.apache.maven.artifact.versioning.ComparableVersion
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream

def p = new Properties(); p.putAll(project.properties); p.putAll(session.userProperties)
File base = project.basedir
File target = new File(project.build.directory)
File work = new File(target, 'android')
File outMain = new File(project.build.outputDirectory)
File outTest = new File(project.build.testOutputDirectory)
File genR = new File(target, 'generated-sources/android-r')
String aapt = p.getProperty('android.aapt', 'aapt')
String frameworkRes = p.getProperty('android.frameworkRes', '/usr/share/android-framework-res/framework-res.apk')
File manifest = new File(base, p.getProperty('android.manifest', 'src/main/AndroidManifest.xml'))
File appRes = new File(base, p.getProperty('android.resDir', 'src/main/res'))
File appAssets = new File(base, p.getProperty('android.assetsDir', 'src/main/assets'))
boolean strip = Boolean.parseBoolean(p.getProperty('android.stripUnknownFrameworkRefs', 'true'))
work.mkdirs()

// ---- 0. sources: compile src/main/java minus the globs listed in src/build/excluded-sources.txt ----
// (synced into target/included-sources keeping file times, so incremental builds stay incremental)
File srcMain = new File(base, 'src/main/java')
File compiledSrc = srcMain   // the sources that are compiled: src/main/java less the excluded list
File exFile = new File(base, p.getProperty('android.sourceExcludes', 'src/build/excluded-sources.txt'))
if (exFile.exists() && srcMain.isDirectory()) {
    def matchers = exFile.readLines()*.trim().findAll { it && !it.startsWith('#') }
            .collect { java.nio.file.FileSystems.default.getPathMatcher('glob:' + it) }
    File inc = new File(target, 'included-sources')
    def wanted = new HashSet()
    int excluded = 0
    srcMain.eachFileRecurse { f ->
        if (!f.isFile()) return
        def rel = srcMain.toPath().relativize(f.toPath())
        if (matchers.any { it.matches(rel) }) { excluded++; return }
        wanted << rel.toString()
        File o = new File(inc, rel.toString())
        if (!o.exists() || o.lastModified() != f.lastModified() || o.length() != f.length()) {
            o.parentFile.mkdirs()
            java.nio.file.Files.copy(f.toPath(), o.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING, java.nio.file.StandardCopyOption.COPY_ATTRIBUTES)
        }
    }
    if (inc.exists()) inc.eachFileRecurse { f -> if (f.isFile() && !wanted.contains(inc.toPath().relativize(f.toPath()).toString())) f.delete() }
    project.compileSourceRoots.remove(srcMain.path)
    project.addCompileSourceRoot(inc.path)
    compiledSrc = inc
    log.info("android: compiling ${wanted.size()} source files, ${excluded} excluded by ${exFile.name}")
}

RepositorySystem system = session.container.lookup(RepositorySystem)
def rs = session.repositorySession
def repos = project.remoteProjectRepositories

// ---- 1. graph ----
def art = { d, String ext -> new DefaultArtifact(d.groupId, d.artifactId, d.classifier ?: '', ext, d.version) }
def roots = project.dependencies.findAll { it.type == 'aar' }.collect { new ADep(art(it, 'aar'), it.scope ?: 'compile') }
// AARs that reach the project through jar dependencies (Robolectric -> androidx.test:monitor) count too
project.artifacts.findAll { it.type == 'aar' && !roots.any { r -> r.artifact.groupId == it.groupId && r.artifact.artifactId == it.artifactId } }
        .each { roots << new ADep(new DefaultArtifact(it.groupId, it.artifactId, it.classifier ?: '', 'aar', it.version), it.scope) }
def managed = []
(project.dependencyManagement?.dependencies ?: []).each { d -> ['jar', 'aar'].each { managed << new ADep(art(d, it), '') } }
// Google's POMs name an AAR sometimes with <type>aar</type>, sometimes as a plain (jar) dependency; the two
// would be separate conflict keys (two versions of one library, or "Could not resolve version conflict").
// Give every node one type before Maven's conflict resolution, and pick AAR or jar by POM packaging below.
def mavenTransformer = rs.dependencyGraphTransformer
def oneType = { DependencyNode root, ctx ->
    def stack = [root]; def done = Collections.newSetFromMap(new IdentityHashMap())
    while (stack) {
        DependencyNode n = stack.pop()
        if (!done.add(n)) continue
        def a = n.artifact
        if (a != null && a.extension == 'aar') n.artifact = new DefaultArtifact(a.groupId, a.artifactId, a.classifier, 'jar', a.version, a.properties, a.file)
        stack.addAll(n.children)
    }
    mavenTransformer.transformGraph(root, ctx)
} as DependencyGraphTransformer
// AndroidX POMs pin families with exact ranges ([2.6.1,2.6.1]) that Maven's nearest-wins cannot satisfy;
// do as Gradle does: the highest version seen anywhere in the raw graph wins (unless the pom manages it).
// repositories named in dependency POMs (old snapshot repos) are not asked: only the project's
// a node that no registry here serves is left out (logged), not a reason to stop
def collect = { repoSession, req ->
    try { system.collectDependencies(repoSession, req).root }
    catch (org.eclipse.aether.collection.DependencyCollectionException e) {
        log.info("android: not served, left out: " + e.message.readLines().take(3).join(' '))
        e.result.root
    }
}
def rawGraph = collect(new DefaultRepositorySystemSession(rs).setIgnoreArtifactDescriptorRepositories(true)
        .setDependencyGraphTransformer({ r, c -> r } as DependencyGraphTransformer),
        new CollectRequest(roots, managed, repos))
def highest = [:]
def pinned = (project.dependencyManagement?.dependencies ?: []).collect { it.groupId + ':' + it.artifactId } as Set
def rawStack = [rawGraph]; def rawSeen = Collections.newSetFromMap(new IdentityHashMap())
while (rawStack) {
    DependencyNode n = rawStack.pop()
    if (!rawSeen.add(n)) continue
    def a = n.artifact
    if (a != null && n != rawGraph) {
        String k = a.groupId + ':' + a.artifactId
        if (!highest[k] || new ComparableVersion(a.version) > new ComparableVersion(highest[k].version)) highest[k] = a
    }
    rawStack.addAll(n.children)
}
highest.each { k, a -> if (!pinned.contains(k)) ['jar', 'aar'].each { managed << new ADep(new DefaultArtifact(a.groupId, a.artifactId, a.classifier, it, a.version), '') } }
def collectSession = new DefaultRepositorySystemSession(rs).setDependencyGraphTransformer(oneType).setIgnoreArtifactDescriptorRepositories(true)
def graph = collect(collectSession, new CollectRequest(roots, managed, repos))
def nodes = new LinkedHashMap()           // g:a -> [g, a, v, main]
def seen = Collections.newSetFromMap(new IdentityHashMap())
def queue = [graph]                        // breadth first: nearer libraries get higher resource priority
while (queue) {
    DependencyNode n = queue.remove(0)
    n.children.each { DependencyNode c ->
        def a = c.artifact
        String key = a.groupId + ':' + a.artifactId
        boolean main = c.dependency.scope != 'test'
        def cur = nodes[key]
        if (cur == null) nodes[key] = [g: a.groupId, a: a.artifactId, v: a.version, main: main]
        else {
            if (new ComparableVersion(a.version) > new ComparableVersion(cur.v)) cur.v = a.version
            cur.main = cur.main || main
        }
        if (seen.add(c)) queue << c
    }
}
// jars Maven already puts on the class path win over this graph
def onClasspath = project.artifacts.findAll { it.artifactHandler.addedToClasspath }.collectEntries { [(it.groupId + ':' + it.artifactId): it.version] }

def resolve = { String g, String a, String v, String ext ->
    system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, '', ext, v), repos, null)).artifact.file
}
def libs = []   // [key, v, main, type, file]
// libraries left out of the graph, and libraries whose res/ is not linked (classes only), from the pom's properties
def skipLibs = (p.getProperty('android.skipLibs', '')).split(/[,\s]+/).findAll { it } as Set
def noResLibs = (p.getProperty('android.noResLibs', '')).split(/[,\s]+/).findAll { it } as Set
nodes.each { key, n ->
    if (onClasspath.containsKey(key)) {
        if (onClasspath[key] != n.v) log.info("android: ${key} ${onClasspath[key]} from Maven, graph wants ${n.v}")
        return
    }
    if (skipLibs.contains(key)) return
    String type; File f
    try {
        def m = (resolve(n.g, n.a, n.v, 'pom').text =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/)
        type = (m.find() && m.group(1) == 'aar') ? 'aar' : 'jar'
        try { f = resolve(n.g, n.a, n.v, type) }
        catch (Exception e) { type = type == 'aar' ? 'jar' : 'aar'; f = resolve(n.g, n.a, n.v, type) }
    } catch (Exception e) { log.info("android: not served, left out: ${key}:${n.v}"); return }
    libs << [key: key, v: n.v, main: n.main, type: type, file: f]
}

// ---- 2. classes ----
def unzipInto = { InputStream ins, File dest ->
    def z = new ZipInputStream(ins)
    def e
    while ((e = z.nextEntry) != null) {
        String name = e.name
        if (e.isDirectory() || name.endsWith('module-info.class') || name == 'META-INF/MANIFEST.MF'
                || name ==~ /META-INF\/[^\/]+\.(SF|RSA|DSA|EC)/ || name.startsWith('META-INF/versions/')) continue
        File out = new File(dest, name)
        out.parentFile.mkdirs()
        out.withOutputStream { it << z }
        if (e.time > 0) out.setLastModified(e.time)   // old timestamps: no spurious full recompiles
    }
}
String classesKey = libs.collect { "${it.key}:${it.v}:${it.main}" }.join('\n')
File classesStamp = new File(work, 'classes.stamp')
def aars = []   // [key, v, dir, pkg, main]
libs.each { l ->
    if (l.type != 'aar') return
    File dir = new File(work, "aar/${l.key.replace(':', '_')}")
    File vstamp = new File(dir, '.version')
    if (!vstamp.exists() || vstamp.text != l.v) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(l.file).withCloseable { zf ->
            zf.entries().each { e ->
                if (e.isDirectory()) return
                File out = new File(dir, e.name); out.parentFile.mkdirs()
                zf.getInputStream(e).withCloseable { i -> out.withOutputStream { it << i } }
            }
        }
        vstamp.text = l.v
    }
    def mf = new File(dir, 'AndroidManifest.xml')
    def pm = (mf.exists() ? mf.text : '') =~ /package\s*=\s*"([^"]+)"/
    aars << [key: l.key, v: l.v, dir: dir, pkg: pm.find() ? pm.group(1) : null, main: l.main]
}
if (!classesStamp.exists() || classesStamp.text != classesKey || !new File(outMain, '.android-libs').exists()) {
    libs.each { l ->
        File dest = l.main ? outMain : outTest
        if (l.type == 'jar') { l.file.withInputStream { unzipInto(it, dest) }; return }
        File dir = new File(work, "aar/${l.key.replace(':', '_')}")
        def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
        jars.findAll { it.exists() }.each { j -> j.withInputStream { unzipInto(it, dest) } }
    }
    outMain.mkdirs(); new File(outMain, '.android-libs').text = classesKey
    classesStamp.text = classesKey
    log.info("android: unpacked ${libs.size()} libraries (${aars.size()} AARs) into the class path")
}

// ---- 3. resources ----
// aapt 10 links against API-29 framework-res: drop attributes/items/references to framework
// resources it lacks (android:lStar, @android:color/system_accent1_100, ...) from copies of the AAR res.
def resDirs = []
def known = null
if (strip) {
    File knownFile = new File(work, 'framework-public.txt')
    if (!knownFile.exists()) {
        def out = new StringBuilder(), err = new StringBuilder()
        def proc = [aapt, 'dump', 'resources', frameworkRes].execute()
        proc.waitForProcessOutput(out, err)
        if (proc.exitValue() != 0) throw new RuntimeException("aapt dump failed (${proc.exitValue()}) on ${frameworkRes}\n" + err.toString().readLines().take(60).join('\n'))
        def names = new TreeSet()
        out.eachLine { line ->
            def mm = line =~ /spec resource 0x[0-9a-f]+ android:([a-z\-]+)\/(\S+): flags=0x([0-9a-f]+)/
            if (mm.find() && (Long.parseLong(mm.group(3), 16) & 0x40000000L)) names << (mm.group(1) + '/' + mm.group(2))
        }
        knownFile.text = names.join('\n')
    }
    known = new HashSet(knownFile.readLines())
}
def shimAttrs = new TreeSet()
def attrFormats = [:]
def macros = [:]   // aapt2 <macro name="x">value</macro> of the library being copied: aapt 1 knows no macros
def stripXml = { String t ->
    t = t.replaceAll(/(?s)<macro\s+name="[^"]+"\s*>.*?<\/macro>/, '')
    for (int i = 0; i < 5 && t.contains('@macro/'); i++)
        t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros.containsKey(n) ? macros[n] : all }
    // aapt 1 dialect: <id name=x/> -> <item type="id" name=x/>; no format on a framework attr; no attr twice in a styleable
    t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
    t = t.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
    t = t.replaceAll(/<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
    t = t.replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/, '<attr name="$1"')
    t = t.replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/, '<attr name="$1"')
    t = t.replaceAll(/(?s)<declare-styleable\b.*?<\/declare-styleable>/) { String block ->
        def names = new HashSet()
        block.replaceAll(/(?s)<attr\s+name="([^"]+)"[^>]*?(?:\/>|>.*?<\/attr>)/) { all, n -> names.add(n) ? all : '' }
    }
    if (known == null) return t
    // API-31+ system palette colours (dynamic colour) -> a neutral grey, so that values-v31 & co. stay whole
    t = t.replaceAll(/@android:color\/(system_[a-z0-9_]+)/) { all, n -> known.contains('color/' + n) ? all : '#FF808080' }
    def attrOk = { String n -> known.contains('attr/' + n) }
    def refOk = { String s ->
        def bad = false
        (s =~ /[@?]android:(?:([a-z\-]+)\/)?([A-Za-z0-9_.]+)/).each { all, type, name ->
            if (!known.contains((type ?: 'attr') + '/' + name)) bad = true
        }
        !bad
    }
    // <item name="android:x">..</item>, <attr name="android:x"/>  (unknown attribute)
    t = t.replaceAll(/(?s)<item\s+name="android:([A-Za-z_]+)"[^>]*?(?:\/>|>.*?<\/item>)/) { all, n -> attrOk(n) && refOk(all) ? all : '' }
    // a styleable keeps its index field (R.styleable.X_android_lStar, read by AAR code): point it at a local shim attr
    t = t.replaceAll(/<attr\s+name="android:([A-Za-z_]+)"[^>]*\/>/) { all, n -> if (attrOk(n)) return all; shimAttrs << n; "<attr name=\"android_${n}\"/>" }
    // android:x="..." on elements (unknown attribute or unknown framework reference in its value)
    t = t.replaceAll(/\s+android:([A-Za-z_]+)\s*=\s*"([^"]*)"/) { all, n, v -> attrOk(n) && refOk(v) ? all : '' }
    // app:x="@android:..." and any other attribute whose value names an unknown framework resource
    t = t.replaceAll(/\s+[A-Za-z_]+:[A-Za-z_]+\s*=\s*"([@?]android:[^"]*)"/) { all, v -> refOk(v) ? all : '' }
    // <item name="x">@android:color/unknown</item>, <color name="x">@android:color/unknown</color>, ...
    t = t.replaceAll(/(?s)<(item|color|dimen|drawable|string|integer|bool|style)\b([^>]*)>([^<]*)<\/\1>/) { all, tag, at, v -> refOk(v) ? all : '' }
    t = t.replaceAll(/(?s)<style\b([^>]*)parent="(@android:[^"]+)"/) { all, at, par -> refOk(par) ? all : "<style${at}" }
    t
}
aars.each { a ->
    if (noResLibs.any { a.key == it || (it.endsWith(':*') && a.key.startsWith(it[0..-2])) }) return
    File res = new File(a.dir, 'res')
    if (!res.isDirectory() || !res.list()) return
    File copy = new File(a.dir, 'res-aapt1')
    File done = new File(a.dir, 'res-aapt1.done')
    if (!done.exists() || done.text != strip.toString()) {
        copy.deleteDir()
        macros.clear()
        res.eachFileRecurse { f -> if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values'))
            (f.getText('UTF-8') =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { all, n, v -> macros[n] = v.trim() } }
        res.eachFileRecurse { f ->
            if (f.isDirectory()) return
            File out = new File(copy, res.toPath().relativize(f.toPath()).toString())
            out.parentFile.mkdirs()
            if (f.name.endsWith('.xml')) {
                String t = stripXml(f.getText('UTF-8'))
                // aapt 1 wants @+id on a forward reference to an id declared later in the same file
                if (!f.parentFile.name.startsWith('values')) t = t.replace('="@id/', '="@+id/')
                out.setText(t, 'UTF-8')
            } else out.bytes = f.bytes
        }
        done.text = strip.toString()
    }
    // an attr that an earlier library defines with another format (shimmer vs shimmerlayout): keep the first one's
    copy.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml') || !f.parentFile.name.startsWith('values')) return
        String t = f.getText('UTF-8')
        String u = t.replaceAll(/<attr\s+(?:format="([^"]*)"\s+name="([^":]+)"|name="([^":]+)"\s+format="([^"]*)")/) { all, f1, n1, n2, f2 ->
            String n = n1 ?: n2, fm = f1 ?: f2
            String had = attrFormats.putIfAbsent(n, fm)
            (had == null || had == fm) ? all : "<attr name=\"${n}\""
        }
        if (u != t) f.setText(u, 'UTF-8')
    }
    resDirs << copy
}
File shimFile = new File(work, 'shim-attrs.txt')
if (shimFile.exists()) shimAttrs.addAll(shimFile.readLines().findAll { it })   // cached copies keep their shims
if (shimAttrs) shimFile.text = shimAttrs.join('\n')
if (shimAttrs) {
    File shimRes = new File(work, 'shim-res/values'); shimRes.mkdirs()
    new File(shimRes, 'shim_attrs.xml').text = '<resources>\n' + shimAttrs.collect {
        "  <attr name=\"android_${it}\" format=\"reference|string|color|dimension|float|integer|boolean|fraction\"/>" }.join('\n') + '\n</resources>\n'
    resDirs << shimRes.parentFile
}
def pkgs = aars.findAll { it.pkg && new File(it.dir, 'R.txt').length() > 0 }.collect { it.pkg }.unique()
def appPkg = (manifest.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }
pkgs.remove(appPkg)
File apk = new File(work, 'resources.ap_')
def inputsKey = [aars.collect { it.key + ':' + it.v }.join(','), pkgs.join(':'), strip,
        manifest.lastModified(), appRes.exists() ? appRes.listFiles().collect { d -> d.listFiles()?.collect { it.name + it.lastModified() }?.join(',') }.join(';') : ''].join('|')
File resStamp = new File(work, 'aapt.stamp')
if (!apk.exists() || !resStamp.exists() || resStamp.text != inputsKey.toString()) {
    genR.deleteDir(); genR.mkdirs()
    def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest.path, '-I', frameworkRes, '-J', genR.path, '-F', apk.path,
               '--output-text-symbols', work.path]
    String extra = p.getProperty('android.extraPackages', '')
    if (extra) cmd += ['--extra-packages', extra]
    if (appRes.isDirectory()) cmd += ['-S', appRes.path]
    resDirs.each { cmd += ['-S', it.path] }
    if (appAssets.isDirectory()) cmd += ['-A', appAssets.path]
    new File(work, 'aapt-command.txt').text = cmd.join(' \\\n  ')
    def proc = cmd.execute()
    def out = new StringBuilder(), err = new StringBuilder()
    proc.waitForProcessOutput(out, err)
    int rc = proc.exitValue()
    if (rc != 0) {
        apk.delete()
        throw new RuntimeException("aapt failed (${rc}); command in ${work}/aapt-command.txt\n" + err.toString().readLines().take(60).join('\n'))
    }
    // a class that the sources already hold is compiled once: the app's Manifest (permission constants) here,
    // library R classes below
    def inSources = { String pkg, String cls -> new File(compiledSrc, pkg.replace('.', '/') + "/${cls}.java").exists() }
    if (inSources(appPkg, 'Manifest')) new File(genR, appPkg.replace('.', '/') + '/Manifest.java').delete()
    // R of each AAR package: only the symbols listed in that AAR's R.txt, with the app's ids (as the old
    // aapt-1 Gradle builds did); --extra-packages would give every package the full R (70 MB of Java at 25 packages)
    def symbols = [:]
    new File(work, 'R.txt').eachLine { l -> def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/; if (m.find()) symbols[m.group(2) + ' ' + m.group(3)] = [m.group(1), m.group(4)] }
    int missing = 0
    aars.findAll { it.pkg && it.pkg != appPkg && new File(it.dir, 'R.txt').length() > 0 }.groupBy { it.pkg }.each { pkg, group ->
        def byType = new TreeMap()
        group.each { a -> new File(a.dir, 'R.txt').eachLine { l ->
            def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) /
            if (!m.find()) return
            def sym = symbols[m.group(2) + ' ' + m.group(3)]
            if (sym == null) { missing++; return }
            byType.computeIfAbsent(m.group(2)) { new TreeMap() }[m.group(3)] = "    public static final ${sym[0]} ${m.group(3)} = ${sym[1]};"
        } }
        if (inSources(pkg, 'R')) return
        File rj = new File(genR, pkg.replace('.', '/') + '/R.java'); rj.parentFile.mkdirs()
        rj.text = "package ${pkg};\n\npublic final class R {\n  private R() {}\n" + byType.collect { type, fields ->
            "  public static final class ${type} {\n    private ${type}() {}\n" + fields.values().join('\n') + "\n  }\n" }.join('') + "}\n"
    }
    if (missing) log.info("android: ${missing} library R symbols have no resource (stripped)")
    resStamp.text = inputsKey.toString()
    log.info("android: aapt linked ${resDirs.size() + 1} res dirs, R for ${appPkg} + ${pkgs.size()} library packages")
}
project.addCompileSourceRoot(genR.path)

// ---- 4. Robolectric ----
File cfg = new File(outTest, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${manifest.absolutePath}\nandroid_resource_apk=${apk.absolutePath}\nandroid_custom_package=${appPkg}\n"
