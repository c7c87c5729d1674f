// Build step run by gmavenplus in generate-sources (see pom.xml):
// 1. unzips every resolved AAR under target/aars/ and puts its classes.jar (and libs/*.jar) on the class path;
// 2. copies each AAR's res/ into target/aar-res/ with the rewrites that Android 10's aapt needs;
// 3. runs aapt: R for the app and every library package, and target/resources.ap_ for Robolectric;
// 4. copies src/main/java, less the out-of-build list, to target/build-src; adds stubs/main (stand-ins built with
//    the app) and stubs/servers (stand-in servers, built with the tests and the start command);
// 5. makes a copy of Realm's compiler plugin relocated for the unshaded Kotlin compiler;
// 6. writes the test config that Robolectric reads.
import java.nio.file.*
import java.util.zip.*
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.artifact.DefaultArtifact
import org.objectweb.asm.*
import org.objectweb.asm.commons.*

def base = project.basedir
def target = new File(project.build.directory)
def aarsDir = new File(target, 'aars')
def log = { String s -> println "[prepare] $s" }
def prop = { String name -> session.userProperties[name] ?: project.properties[name] }

def unzip = { File zip, File dest ->
    dest.mkdirs()
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            def out = new File(dest, e.name)
            if (!out.canonicalPath.startsWith(dest.canonicalPath)) return
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { ins -> Files.copy(ins, out.toPath(), StandardCopyOption.REPLACE_EXISTING) }
        }
    }
}

// ---- 1. AARs ----
def jarHandler = new DefaultArtifactHandler('aar')
jarHandler.addedToClasspath = true
jarHandler.extension = 'jar'
def libraries = []   // [dir, manifest package, scope]
def extraJars = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarsDir, "${a.groupId}-${a.artifactId}-${a.baseVersion}")
    def done = new File(dir, '.unzipped')
    if (!done.exists()) {
        dir.deleteDir()
        unzip(a.file, dir)
        def classes = new File(dir, 'classes.jar')
        if (!classes.exists()) new ZipOutputStream(new FileOutputStream(classes)).close()
        done.text = a.file.path
    }
    def manifest = new File(dir, 'AndroidManifest.xml')
    def pkg = manifest.exists() ? (manifest.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null } : null
    libraries << [dir: dir, pkg: pkg, scope: a.scope, name: "${a.groupId}-${a.artifactId}"]
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = jarHandler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j -> extraJars << [jar: j, from: a] }
}
extraJars.eachWithIndex { e, i ->
    def x = new DefaultArtifact(e.from.groupId, e.from.artifactId + '-libs-' + i, e.from.version, e.from.scope, 'jar', null, jarHandler)
    x.file = e.jar
    project.artifacts.add(x)
}

// ---- 2. AAR resources rewritten for aapt v1 (API 29) ----
def resOut = new File(target, 'aar-res')
def resDirs = []
def dbf = DocumentBuilderFactory.newInstance()
def writeXml = { doc, File f ->
    def t = TransformerFactory.newInstance().newTransformer()
    f.withOutputStream { os -> t.transform(new DOMSource(doc), new StreamResult(os)) }
}
def children = { node -> (0..<node.childNodes.length).collect { node.childNodes.item(it) } }
def elements = { node -> children(node).findAll { it.nodeType == org.w3c.dom.Node.ELEMENT_NODE } }
def tooNew = { String folder -> def m = folder =~ /-v(\d+)(\b|$)/; m.find() && (m.group(1) as int) > 29 }

libraries.findAll { it.scope in ['compile', 'runtime'] && new File(it.dir, 'res').isDirectory() }.each { lib ->
    def src = new File(lib.dir, 'res')
    def dest = new File(resOut, lib.name)
    resDirs << dest
    def stamp = new File(dest, '.done')
    if (stamp.exists()) return
    dest.deleteDir()
    // macros (material 1.11) are inlined where they are used
    def macros = [:]
    src.eachDirRecurse { d -> if (d.name.startsWith('values')) d.eachFile { f ->
        if (f.name.endsWith('.xml')) (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { m -> macros[m[1]] = m[2] }
    } }
    src.eachDir { folder ->
        if (tooNew(folder.name)) return
        folder.eachFile { f ->
            def out = new File(dest, "${folder.name}/${f.name}")
            out.parentFile.mkdirs()
            if (!f.name.endsWith('.xml')) { Files.copy(f.toPath(), out.toPath()); return }
            def text = f.text
            text = text.replaceAll(/\s+android:lStar="[^"]*"/, '')
            macros.each { k, v -> text = text.replace("@macro/$k", v) }
            if (folder.name.startsWith('layout')) text = text.replaceAll(/"@id\//, '"@+id/')
            if (!folder.name.startsWith('values')) { out.text = text; return }
            def doc = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes('UTF-8')))
            def root = doc.documentElement
            def needLStar = false
            elements(root).each { el ->
                switch (el.tagName) {
                    case 'macro': root.removeChild(el); break
                    case 'id': doc.renameNode(el, null, 'item'); el.setAttribute('type', 'id'); break
                    case 'dimen':
                        if (el.textContent.trim().endsWith('%')) { doc.renameNode(el, null, 'item'); el.setAttribute('type', 'dimen') }
                        break
                    case 'style':
                        elements(el).findAll { it.getAttribute('name') == 'android:lStar' }.each { el.removeChild(it) }
                        break
                    case 'declare-styleable':
                        def seen = [] as Set
                        elements(el).each { at ->
                            def n = at.getAttribute('name')
                            if (n == 'android:lStar') { at.setAttribute('name', 'android_lStar'); n = 'android_lStar'; needLStar = true }
                            if (!seen.add(n)) { el.removeChild(at); return }
                            if (n.startsWith('android:')) {
                                at.removeAttribute('format')
                                children(at).each { at.removeChild(it) }
                            }
                        }
                        break
                }
            }
            if (needLStar) {
                def attr = doc.createElement('attr')
                attr.setAttribute('name', 'android_lStar'); attr.setAttribute('format', 'float')
                root.appendChild(attr)
            }
            writeXml(doc, out)
        }
    }
    stamp.text = 'ok'
}
// the same local attr may be declared by several libraries: keep the first
def lStarSeen = false
resDirs.each { d ->
    d.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml') || !f.parentFile.name.startsWith('values')) return
        def t = f.text
        def decl = '<attr format="float" name="android_lStar"/>'
        if (!t.contains(decl)) return
        if (lStarSeen) f.text = t.replace(decl, '') else lStarSeen = true
    }
}

// ---- 3. aapt ----
def genR = new File(target, 'generated-sources/r')
genR.deleteDir(); genR.mkdirs()
def mainRes = new File(base, 'src/main/res')
def packages = libraries.findAll { it.pkg && it.scope in ['compile', 'runtime'] }.collect { it.pkg }.unique() - ['com.alroren.plantidentifier']
// stand-ins with resources of their own (stubs/res/<library package>/) are linked like a library's res, with R for that package
def stubRes = (new File(base, 'stubs/res').listFiles() ?: []).findAll { it.isDirectory() }.sort()
packages += stubRes*.name
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', prop('framework.res'),
           '-J', genR.path, '-F', new File(target, 'resources.ap_').path]
if (mainRes.isDirectory()) cmd += ['-S', mainRes.path]
resDirs.each { cmd += ['-S', it.path] }
stubRes.each { cmd += ['-S', it.path] }
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
if (packages) cmd += ['--extra-packages', packages.join(':')]
def proc = cmd.execute()
def err = new StringBuilder(), aaptOut = new StringBuilder()
proc.consumeProcessOutput(aaptOut, err)
if (proc.waitFor() != 0) { System.err.println(err); throw new RuntimeException('aapt failed') }
log "aapt: R for ${packages.size() + 1} packages"

// ---- 4. sources in the build ----
def srcJava = new File(base, 'src/main/java')
def buildSrc = new File(target, 'build-src')
buildSrc.deleteDir()
// no stale class of a file that has since left the build may stand in for it (the compile is not incremental)
new File(target, 'classes').deleteDir()
def listFile = new File(prop('outOfBuild.list'))
def outList = listFile.exists() ? listFile.readLines()*.trim().findAll { it && !it.startsWith('#') } as Set : [] as Set
// the all-files compile still builds one copy of a class that stands twice: the X.2.kt pieces stay out
def secondCopiesOut = prop('outOfBuild.allFiles') == 'true'
int copied = 0
srcJava.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = base.toPath().relativize(f.toPath()).toString()
    if (rel in outList || (secondCopiesOut && f.name.endsWith('.2.kt'))) return
    def out = new File(buildSrc, srcJava.toPath().relativize(f.toPath()).toString())
    out.parentFile.mkdirs()
    Files.copy(f.toPath(), out.toPath())
    copied++
}
buildSrc.mkdirs()
project.addCompileSourceRoot(new File(base, 'stubs/main').path)
project.addTestCompileSourceRoot(new File(base, 'stubs/servers').path)
project.addCompileSourceRoot(genR.path)
log "sources in the build: $copied of src/main/java (${outList.size()} listed out)"

// ---- 5. Realm compiler plugin, relocated for kotlin-maven-plugin's unshaded compiler ----
def pluginDir = new File(target, 'realm-plugin')
def relocated = new File(pluginDir, 'plugin-compiler-relocated.jar')
if (!relocated.exists()) {
    def original = pluginDir.listFiles().find { it.name.startsWith('plugin-compiler-') && !it.name.contains('relocated') }
    def prefix = 'org/jetbrains/kotlin/com/intellij/'
    def remapper = new Remapper() {
        String map(String name) { name.startsWith(prefix) ? name.substring('org/jetbrains/kotlin/'.length()) : name }
    }
    new ZipFile(original).withCloseable { zf ->
        new ZipOutputStream(new FileOutputStream(relocated)).withCloseable { zos ->
            zf.entries().each { e ->
                if (e.directory) return
                byte[] bytes = zf.getInputStream(e).bytes
                if (e.name.endsWith('.class')) {
                    def cw = new ClassWriter(0)
                    new ClassReader(bytes).accept(new ClassRemapper(cw, remapper), 0)
                    bytes = cw.toByteArray()
                }
                zos.putNextEntry(new ZipEntry(e.name)); zos.write(bytes); zos.closeEntry()
            }
        }
    }
    log "relocated ${original.name}"
}

// ---- 6. Robolectric's test config ----
def testConfig = new File(target, 'test-classes/com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}
android_resource_apk=${new File(target, 'resources.ap_').path}
android_custom_package=com.alroren.plantidentifier
"""

// ---- 7. the compile class path, for the all-files compile's javac step and for running a test class without Maven ----
def cp = project.artifacts.findAll { it.artifactHandler.addedToClasspath && it.scope in ['compile', 'provided', 'system'] }*.file*.path
new File(target, 'compile-classpath.txt').text = cp.join(File.pathSeparator)
