// AarTool: the Android part of a Maven build without Gradle or the Android SDK.
// Run by exec-maven-plugin as `java build/AarTool.java key=value ...` (JDK 11+ single-file launch).
//  1. unpacks every AAR that Maven resolved (ordered lists written by dependency:build-classpath),
//     and copies the classes of classes.jar and libs/*.jar into target/classes (main AARs) or
//     target/test-classes (test-only AARs), so that kotlinc, javac and surefire see them;
//  2. rewrites the few resource constructs that Debian's aapt 1 (v10) rejects but aapt2 accepts;
//  3. runs aapt against framework-res.apk: resources apk (+assets) and R.java for the app package and
//     for every library package whose classes reference their own R;
//  4. writes com/android/tools/test_config.properties for Robolectric;
//  5. stages the app's sources: copies src (stageFrom) to stageTo, leaving out every file named in the
//     lists under stageLists (one path per line, relative to stageFrom; # starts a comment).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarTool {
    static Map<String, String> opt = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
        Path work = Paths.get(opt.get("work"));
        Path classes = Paths.get(opt.get("classes"));
        Path testClasses = Paths.get(opt.get("testClasses"));
        Path gen = Paths.get(opt.get("gen"));
        Path apk = Paths.get(opt.get("apk"));
        Path manifest = Paths.get(opt.get("manifest"));
        Path appRes = Paths.get(opt.get("res"));
        Path assets = Paths.get(opt.get("assets"));
        if (opt.containsKey("stageFrom")) stage(Paths.get(opt.get("stageFrom")), Paths.get(opt.get("stageTo")),
                Paths.get(opt.get("stageLists")));
        String aapt = opt.getOrDefault("aapt", "aapt");
        String framework = opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");

        List<Path> mainAars = readList(Paths.get(opt.get("mainAars")));
        List<Path> allAars = readList(Paths.get(opt.get("testAars")));
        Set<Path> mainSet = new HashSet<>(mainAars);
        List<Path> ordered = new ArrayList<>(mainAars);
        for (Path p : allAars) if (!mainSet.contains(p)) ordered.add(p);

        Files.createDirectories(work);
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        long t0 = System.currentTimeMillis();

        frameworkAttrs = loadFrameworkAttrs(aapt, framework, work);
        Set<String> missingAttrs = new TreeSet<>();

        List<Path> resDirs = new ArrayList<>();
        Set<String> libPackages = new LinkedHashSet<>();
        Set<String> referencedR = new TreeSet<>();
        Pattern rRef = Pattern.compile("([A-Za-z0-9_]+(?:/[A-Za-z0-9_]+)+)/R\\$[a-z]+");
        for (Path aar : ordered) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve(name);
            Path stamp = dir.resolve(".unpacked");
            if (!Files.exists(stamp)) {
                deleteTree(dir);
                unzip(aar, dir, n -> true);
                Path res = dir.resolve("res");
                if (Files.isDirectory(res)) fixResources(res);
                Files.writeString(stamp, aar.toString());
            }
            Path out = mainSet.contains(aar) ? classes : testClasses;
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
            for (Path jar : jars) extractClasses(jar, out, referencedR, rRef);
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            if (pkg != null) libPackages.add(pkg);
            Path res = dir.resolve("res");
            if (mainSet.contains(aar) && Files.isDirectory(res) && hasFiles(res)) resDirs.add(res);
            Path miss = dir.resolve("missing-framework-attrs.txt");
            if (Files.exists(miss)) for (String l : Files.readAllLines(miss)) if (!l.isBlank()) missingAttrs.add(l.trim());
        }
        // Framework attributes newer than framework-res (android:lStar, API 31): declared as local attrs
        // named android_X, so that R.styleable.Foo_android_X still exists for the library code.
        Path shim = work.resolve("_missing-framework-attrs/res");
        deleteTree(shim.getParent());
        if (!missingAttrs.isEmpty()) {
            StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String a : missingAttrs)
                b.append("  <attr name=\"android_").append(a)
                 .append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
            b.append("</resources>\n");
            Files.createDirectories(shim.resolve("values"));
            Files.writeString(shim.resolve("values/attrs.xml"), b.toString());
            resDirs.add(shim);
            System.out.println("[AarTool] framework attributes missing from framework-res, shimmed: " + missingAttrs);
        }

        // R classes: the app's, and each library package whose classes use its own R.
        List<String> extra = new ArrayList<>();
        for (String p : libPackages) if (referencedR.contains(p.replace('.', '/'))) extra.add(p);

        // The app's own res: forward @+id references and public.xml need ids declared in values.
        Path appResFixed = work.resolve("_app-ids/res");
        deleteTree(appResFixed.getParent());
        if (Files.isDirectory(appRes)) writeForwardIds(appRes, appResFixed.resolve("values/zz_app_ids.xml"));

        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework,
                "-J", gen.toString(), "-F", apk.toString()));
        String minSdk = opt.get("minSdk");
        if (minSdk != null) { cmd.add("--min-sdk-version"); cmd.add(minSdk); }
        String targetSdk = opt.get("targetSdk");
        if (targetSdk != null) { cmd.add("--target-sdk-version"); cmd.add(targetSdk); }
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        if (Files.isDirectory(appResFixed)) { cmd.add("-S"); cmd.add(appResFixed.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Process pr = new ProcessBuilder(cmd).inheritIO().start();
        int rc = pr.waitFor();
        if (rc != 0) throw new RuntimeException("aapt failed (" + rc + "): " + String.join(" ", cmd));

        // Robolectric (binary resources mode) reads this from the test class path.
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg,
                "android_merged_manifest=" + manifest.toAbsolutePath() + "\n" +
                "android_resource_apk=" + apk.toAbsolutePath() + "\n" +
                "android_custom_package=" + manifestPackage(manifest) + "\n");
        System.out.println("[AarTool] " + ordered.size() + " AARs, " + resDirs.size() + " res dirs, R for "
                + (extra.size() + 1) + " packages, " + (System.currentTimeMillis() - t0) + " ms");
    }

    static void stage(Path from, Path to, Path lists) throws IOException {
        Set<String> left = new HashSet<>();
        if (Files.isDirectory(lists)) try (Stream<Path> s = Files.list(lists)) {
            for (Path l : s.sorted().collect(Collectors.toList()))
                for (String line : Files.readAllLines(l)) {
                    String t = line.replaceAll("#.*", "").trim();
                    if (!t.isEmpty()) left.add(t);
                }
        }
        deleteTree(to);
        int n = 0;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = from.relativize(f).toString().replace(File.separatorChar, '/');
                if (left.contains(rel)) continue;
                Path t = to.resolve(rel);
                Files.createDirectories(t.getParent());
                Files.copy(f, t);
                n++;
            }
        }
        System.out.println("[AarTool] staged " + n + " source files, " + left.size() + " left out (" + lists + ")");
    }

    static List<Path> readList(Path f) throws IOException {
        if (!Files.exists(f)) return List.of();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return List.of();
        List<Path> out = new ArrayList<>();
        for (String line : s.split("[\\n" + Pattern.quote(File.pathSeparator) + "]"))
            if (!line.isBlank() && line.trim().endsWith(".aar")) out.add(Paths.get(line.trim()));
        return out;
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static String manifestPackage(Path m) throws IOException {
        if (!Files.exists(m)) return null;
        Matcher x = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(m));
        return x.find() ? x.group(1) : null;
    }

    interface NameFilter { boolean test(String n); }

    static void unzip(Path zip, Path dest, NameFilter f) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !f.test(e.getName())) continue;
                Path t = dest.resolve(e.getName()).normalize();
                if (!t.startsWith(dest)) continue;
                Files.createDirectories(t.getParent());
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void extractClasses(Path jar, Path out, Set<String> referencedR, Pattern rRef) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                        || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
                Path t = out.resolve(n).normalize();
                if (!t.startsWith(out)) continue;
                Files.createDirectories(t.getParent());
                byte[] b = in.readAllBytes();
                if (n.endsWith(".class")) {
                    Matcher m = rRef.matcher(new String(b, StandardCharsets.ISO_8859_1));
                    while (m.find()) referencedR.add(m.group(1));
                }
                if (n.startsWith("META-INF/services/") && Files.exists(t)) {   // merge service files
                    Set<String> lines = new LinkedHashSet<>(Files.readAllLines(t));
                    lines.addAll(Arrays.asList(new String(b, StandardCharsets.UTF_8).split("\\R")));
                    Files.write(t, lines);
                } else {
                    Files.write(t, b);
                }
            }
        }
    }

    // aapt 1 rejects some things that aapt2 (and so every AAR built by AGP) accepts.
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern ID_TAG2 = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>");
    static final Pattern ANDROID_ATTR_FORMAT =
            Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"android:([^\"]+)\"");
    static final Pattern ANDROID_ATTR_FORMAT2 =
            Pattern.compile("<attr\\s+name=\"android:([^\"]+)\"\\s+format=\"[^\"]*\"");

    static final Pattern DIMEN_FRACTION =
            Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");

    static void fixResources(Path res) throws IOException {
        // Resources for API levels above the framework-res that aapt links against (29 for Debian's)
        // name framework resources that it lacks (@android:color/system_*, android:lStar...): drop them.
        // Robolectric then serves the lower-API variants, as a device of that API level would.
        int maxApi = Integer.parseInt(opt.getOrDefault("maxApi", "29"));
        try (Stream<Path> s = Files.list(res)) {
            for (Path d : s.collect(Collectors.toList())) {
                Matcher m = Pattern.compile("-v(\\d+)$").matcher(d.getFileName().toString());
                if (m.find() && Integer.parseInt(m.group(1)) > maxApi) deleteTree(d);
            }
        }
        Set<String> missing = new TreeSet<>();
        List<Path> values;
        try (Stream<Path> s = Files.walk(res)) {
            values = s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        expandMacros(res, values);
        for (Path v : values) {
            String s = Files.readString(v), o = s;
            // <id name="x"/>  ->  <item type="id" name="x"/>
            s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
            s = ID_TAG2.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
            // <attr format="dimension" name="android:translationX"/> in a declare-styleable: aapt 1 takes
            // the format as a redefinition of the framework attribute.
            s = ANDROID_ATTR_FORMAT.matcher(s).replaceAll("<attr name=\"android:$1\"");
            s = ANDROID_ATTR_FORMAT2.matcher(s).replaceAll("<attr name=\"android:$1\"");
            // <dimen name="x">30%</dimen>: aapt 1 wants a fraction declared as such
            s = DIMEN_FRACTION.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            s = shimUnknownFrameworkAttrs(s, true, missing);
            if (!s.equals(o)) Files.writeString(v, s);
        }
        List<Path> others;
        try (Stream<Path> st = Files.walk(res)) {
            others = st.filter(p -> Files.isRegularFile(p) && p.toString().endsWith(".xml")
                    && !p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList());
        }
        for (Path f : others) {
            String s = Files.readString(f, StandardCharsets.UTF_8);
            String t = shimUnknownFrameworkAttrs(s, false, missing);
            if (!t.equals(s)) Files.writeString(f, t);
        }
        if (!missing.isEmpty()) Files.write(res.getParent().resolve("missing-framework-attrs.txt"), missing);
        // aapt 1 has no forward references to @+id inside one file: declare every @+id in values.
        writeForwardIds(res, res.resolve("values/zz_forward_ids.xml"));
    }

    static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    /** aapt2's <macro name="x">value</macro> (AGP 7+): aapt 1 has none, so substitute @macro/x ourselves. */
    static void expandMacros(Path res, List<Path> values) throws IOException {
        Map<String, String> macros = new HashMap<>();
        for (Path v : values) {
            String s = Files.readString(v);
            Matcher m = MACRO_DEF.matcher(s);
            boolean any = false;
            while (m.find()) { macros.put(m.group(1), m.group(2).trim()); any = true; }
            if (any) Files.writeString(v, MACRO_DEF.matcher(s).replaceAll(""));
        }
        if (macros.isEmpty()) return;
        List<Path> all;
        try (Stream<Path> st = Files.walk(res)) {
            all = st.filter(p -> Files.isRegularFile(p) && p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path f : all) {
            String s = Files.readString(f, StandardCharsets.UTF_8), o = s;
            for (int round = 0; round < 10 && s.contains("@macro/"); round++) {
                StringBuilder out = new StringBuilder();
                Matcher m = MACRO_REF.matcher(s);
                while (m.find()) {
                    String v = macros.get(m.group(1));
                    m.appendReplacement(out, Matcher.quoteReplacement(v != null ? v : m.group()));
                }
                m.appendTail(out);
                s = out.toString();
            }
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    static Set<String> frameworkAttrs = Set.of();
    static final Pattern STYLEABLE_ANDROID_ATTR = Pattern.compile("<attr\\s+name=\"android:([A-Za-z0-9_]+)\"");
    static final Pattern STYLE_ANDROID_ITEM =
            Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>");
    static final Pattern XML_ANDROID_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");

    /** Rewrites uses of framework attributes that framework-res lacks; values: styleables and style items. */
    static String shimUnknownFrameworkAttrs(String s, boolean values, Set<String> missing) {
        if (frameworkAttrs.isEmpty()) return s;
        StringBuilder out = new StringBuilder();
        Matcher m = (values ? STYLEABLE_ANDROID_ATTR : XML_ANDROID_ATTR).matcher(s);
        while (m.find()) {
            String a = m.group(1);
            if (frameworkAttrs.contains(a)) continue;
            missing.add(a);
            m.appendReplacement(out, Matcher.quoteReplacement(values ? "<attr name=\"android_" + a + "\"" : ""));
        }
        m.appendTail(out);
        s = out.toString();
        if (values) {                      // <item name="android:lStar">..</item> in a style: drop it
            out = new StringBuilder();
            m = STYLE_ANDROID_ITEM.matcher(s);
            while (m.find()) {
                if (frameworkAttrs.contains(m.group(1))) continue;
                missing.add(m.group(1));
                m.appendReplacement(out, "");
            }
            m.appendTail(out);
            s = out.toString();
        }
        return s;
    }

    static Set<String> loadFrameworkAttrs(String aapt, String framework, Path work) throws Exception {
        Path cache = work.resolve("framework-attrs.txt");
        if (!Files.exists(cache)) {
            Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
            Set<String> names = new TreeSet<>();
            Matcher m = Pattern.compile("spec resource 0x01[0-9a-f]{6} android:attr/([A-Za-z0-9_]+)")
                    .matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            while (m.find()) names.add(m.group(1));
            if (p.waitFor() != 0 || names.isEmpty()) throw new RuntimeException("aapt dump resources " + framework);
            Files.write(cache, names);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    static void writeForwardIds(Path res, Path outFile) throws IOException {
        Set<String> ids = new TreeSet<>();
        Pattern p = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(x -> x.toString().endsWith(".xml") && Files.isRegularFile(x))
                    .collect(Collectors.toList())) {
                Matcher m = p.matcher(Files.readString(f, StandardCharsets.UTF_8));
                while (m.find()) ids.add(m.group(1));
            }
        }
        if (ids.isEmpty()) return;
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) b.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        b.append("</resources>\n");
        Files.createDirectories(outFile.getParent());
        Files.writeString(outFile, b.toString());
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
