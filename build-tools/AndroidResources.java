/*
 * Prepares an Android app's resources and those of its unpacked libraries for the old aapt v1
 * tool, then turns aapt's output into the R classes, symbol file and resource archive that a
 * Robolectric test build reads. main runs in a fixed order: it orders the libraries, copies and
 * rewrites every res folder into a work tree, merges attrs that several libraries define, builds
 * the framework extension package, runs aapt once, and then derives library R classes from the
 * app's R.txt. The static tables macros, ids and navigationNames are filled while copying and are
 * read later in the same run. collectMacros must cover every res folder before any copyRes call,
 * because copyRes inlines macro uses and fails on a name it has not seen.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Compiles the app's resources and those of every unpacked AAR with aapt (v1, Debian package "aapt"),
 * the way the Android Gradle plugin would with aapt2, as far as aapt v1 allows.
 *
 *   java AndroidResources.java <project.basedir> <project.build.directory> <app package> <android-all jar> [extra:packages]
 *
 * Reads   src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional),
 *         target/aar-unpacked/main/<lib>/{AndroidManifest.xml,R.txt,res,assets}
 * Writes  target/generated-sources/r/**.R.java   app R (aapt) + one R per library package (from its R.txt)
 *         target/R.txt                           the app's symbols (real ids)
 *         target/resources.ap_                   compiled resources, for Robolectric's binary resource mode
 *         target/test-classes/com/android/tools/test_config.properties
 *
 * aapt v1 predates aapt2, so the sources are copied to target/android-res/ and rewritten first:
 *   <macro> definitions are inlined at their @macro/ uses; <id name=..> becomes <item type="id" ..>;
 *   <dimen>30%</dimen> becomes <item type="dimen">; format= is dropped from android: attrs in styleables;
 *   every @+id is pre-declared (aapt v1 rejects forward @id/ references); res/navigation* becomes res/xml*
 *   (aapt v1 has no "navigation" type) and R.navigation is added back, pointing at the same ids.
 * Libraries that define the same attr (the old support library next to AndroidX) get one merged definition
 * (aapt v1 rejects a second one, see mergeConflictingAttrs); com.android.support / android.arch libraries come
 * last in the -S order, so AndroidX and material win for resources both define.
 * Debian's framework-res.apk is API 29: resources that newer framework versions made public
 * (android:lStar, @android:color/system_*, ...) are added from android-all's android.R classes, with
 * their real ids, in a small extension package (target/android-res/android-ext.apk) passed as a second -I.
 */
public class AndroidResources {
    /**
     * Group 1 is the macro name and group 2 its body. The reluctant DOTALL body can span lines but
     * stops at the first closing tag. The leading \s* also consumes the indentation before the
     * tag, so removing a definition leaves no blank indented line.
     */
    static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
    /**
     * A macro name ends at the first character that is not a letter, digit, underscore or dot.
     */
    static final Pattern MACRO_USE = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Only the self-closing form matches, with name as the first attribute, for example <id
     * name="x" />. An <id> that has a body or other attributes is left unchanged.
     */
    static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
    /**
     * Matches a dimen whose text ends in a percent sign and contains no '<', for example <dimen
     * name="w">30%</dimen>.
     */
    static final Pattern DIMEN_PCT = Pattern.compile("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>");
    /**
     * Group 1 is the tag up to the format attribute and group 2 is the rest up to '>'. Joining the
     * two groups drops only the format attribute. Whether a match is rewritten is decided in
     * copyRes by the android: name check.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*>)");
    static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    /**
     * The package attribute must follow whitespace inside the manifest start tag. DOTALL lets that
     * tag span several lines.
     */
    static final Pattern MANIFEST_PACKAGE = Pattern.compile("<manifest\\b[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL);

    /**
     * The tool is taken from the AAPT environment variable; otherwise "aapt" is resolved through
     * PATH by ProcessBuilder.
     */
    static String aapt = System.getenv().getOrDefault("AAPT", "aapt");
    /**
     * Maps a macro name to its trimmed body. putIfAbsent keeps the first definition, and app res
     * is scanned before libraries, so an app macro wins over a library macro of the same name.
     */
    static final Map<String, String> macros = new HashMap<>();
    /**
     * Every @+id name found in any rewritten file. The sorted set gives the predeclared ids file a
     * stable order with no duplicates.
     */
    static final Set<String> ids = new TreeSet<>();
    /**
     * Base names of the files moved out of navigation folders. These are used after aapt runs to
     * add R.navigation back with the ids of the matching xml resources.
     */
    static final Set<String> navigationNames = new TreeSet<>();

    /**
     * name is the unpacked folder name and is reused as the library's folder under the work tree.
     * pkg is null when the manifest has no package attribute, and such a library gets no R class.
     */
    record Lib(String name, Path dir, String pkg) {}

    /**
     * Expects at least four arguments; with fewer, indexing args throws before any work is done.
     */
    public static void main(String[] args) throws Exception {
        long t0 = System.nanoTime();
        Path base = Paths.get(args[0]).toAbsolutePath(), out = Paths.get(args[1]).toAbsolutePath();
        String appPkg = args[2];
        Path androidAll = Paths.get(args[3]);
        // A colon-separated list that is passed to aapt unchanged and split on ':' later, so each
        // listed package also gets the app's R.
        String extraPkgs = args.length > 4 ? args[4].trim() : ""; // more packages with the app's R (same ids)
        Path fw = Paths.get(System.getenv().getOrDefault("ANDROID_FRAMEWORK_RES",
                "/usr/share/android-framework-res/framework-res.apk"));
        // fail exits with status 1, so nothing is written when the framework apk is absent.
        if (!Files.isRegularFile(fw)) fail(fw + " not found: apt-get install aapt android-framework-res");

        Path work = out.resolve("android-res");
        // The work tree is removed first, so files from an earlier run, including extracted inline
        // resources, cannot trip copyRes's duplicate-target check.
        deleteTree(work);
        Files.createDirectories(work);

        // 1. the libraries, in a stable order (aapt: the first -S that defines a resource wins; the app comes first)
        List<Lib> libs = new ArrayList<>();
        Path unpacked = out.resolve("aar-unpacked/main");
        // Without an aar-unpacked folder the app is processed alone.
        if (Files.isDirectory(unpacked)) {
            // The first sort key is a Boolean, and false sorts before true, so AndroidX folders
            // such as androidx.core come before com.android.support.design. Ties are broken by
            // path name, which keeps the -S order the same across runs.
            try (Stream<Path> s = Files.list(unpacked)) {
                // the pre-AndroidX support library (com.android.support:*, android.arch.*) last: it defines many of
                // the same resources as AndroidX / material (design_*, mtrl_*, abc_*), and the newer ones must win
                for (Path d : s.sorted(Comparator.comparing((Path p) -> isLegacySupport(p.getFileName().toString()))
                        .thenComparing(Comparator.naturalOrder())).collect(Collectors.toList())) {
                    Path man = d.resolve("AndroidManifest.xml");
                    // A folder without a manifest is skipped completely: its res, assets and R.txt
                    // are not used.
                    if (!Files.isRegularFile(man)) continue;
                    Matcher m = MANIFEST_PACKAGE.matcher(Files.readString(man));
                    // Only the first package attribute found is used.
                    libs.add(new Lib(d.getFileName().toString(), d, m.find() ? m.group(1) : null));
                }
            }
        }

        // 2. copy + rewrite all resources
        List<Path> resDirs = new ArrayList<>();
        Path appRes = base.resolve("src/main/res");
        // Every folder is scanned for macros before anything is copied, so a library file can use
        // a macro that the app or another library defines.
        for (Path r : concat(List.of(appRes), libs.stream().map(l -> l.dir().resolve("res")).collect(Collectors.toList())))
            if (Files.isDirectory(r)) collectMacros(r);
        Path appResOut = work.resolve("res/app");
        if (Files.isDirectory(appRes)) copyRes(appRes, appResOut);
        // values is created even when the app has no res folder, because the predeclared ids file
        // and the merged attrs file are written there.
        Files.createDirectories(appResOut.resolve("values"));
        // The app folder is always first in resDirs, so it is the first -S and its definitions
        // win. The summary line relies on this when it subtracts one.
        resDirs.add(appResOut);
        for (Lib l : libs) {
            Path r = l.dir().resolve("res");
            if (!Files.isDirectory(r)) continue;
            Path o = work.resolve("res/" + l.name());
            copyRes(r, o);
            if (Files.isDirectory(o)) resDirs.add(o); // an empty res/ (soloader, vk) copies nothing: aapt -S needs a folder
        }
        // This runs on the copied files only, after every copy, so all definitions are seen and
        // the source trees stay untouched.
        mergeConflictingAttrs(resDirs, appResOut);
        StringBuilder idx = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Each @+id becomes an id item in the app's values, so aapt v1 knows the id before any
        // file uses @id/ with it.
        for (String id : ids) idx.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(appResOut.resolve("values/zz_predeclared_ids.xml"), idx.append("</resources>\n"));

        // assets: app first, then libraries (aapt v1 takes one -A)
        Path assets = work.resolve("assets");
        boolean haveAssets = false;
        // copyTree is called with overwrite false, so the first file at a relative path wins. The
        // app comes first, so an app asset hides a library asset with the same path.
        for (Path a : concat(List.of(base.resolve("src/main/assets")),
                libs.stream().map(l -> l.dir().resolve("assets")).collect(Collectors.toList())))
            if (Files.isDirectory(a)) copyTree(a, assets, false);
        haveAssets = Files.isDirectory(assets); // some AARs ship an empty assets/ folder: aapt -A needs an existing one

        // 3. framework extension package
        Path ext = work.resolve("android-ext.apk");
        // The extension apk must exist before the main aapt call, which passes it as the second
        // -I.
        buildFrameworkExtension(androidAll, fw, work.resolve("android-ext"), ext);

        // 4. aapt
        Path gen = out.resolve("generated-sources/r");
        // gen is cleared so that R classes of libraries no longer present do not remain.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m makes aapt create the package folders under -J for each generated R.java.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (haveAssets) { cmd.add("-A"); cmd.add(assets.toString()); }
        if (!extraPkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(extraPkgs); }
        // Two -I include packages are used: the API 29 framework, then the extension, which
        // supplies the newer public android resources with their real ids.
        cmd.addAll(List.of("-I", fw.toString(), "-I", ext.toString(), "-J", gen.toString(),
                "--output-text-symbols", out.toString(), "-F", out.resolve("resources.ap_").toString()));
        run(cmd, true);

        // 5. R.txt -> symbol table; R.navigation; one R class per library package
        Map<String, String> symbols = new LinkedHashMap<>(); // "type name" -> value (as in R.txt)
        Map<String, String> symbolKinds = new HashMap<>();
        for (String line : Files.readAllLines(out.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            // Lines with fewer than four fields carry no symbol and are skipped.
            if (p.length < 4) continue;
            symbols.put(p[1] + " " + p[2], p[3]);
            symbolKinds.put(p[1] + " " + p[2], p[0]);
        }
        // copyRes stored navigation files as xml resources, so their ids live under the xml type.
        // R.navigation repeats those ids under the navigation name.
        if (!navigationNames.isEmpty()) {
            StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
            StringBuilder navTxt = new StringBuilder();
            for (String n : navigationNames) {
                String v = symbols.get("xml " + n);
                nav.append("        public static final int ").append(n).append("=").append(v).append(";\n");
                navTxt.append("int navigation ").append(n).append(' ').append(v).append('\n');
                symbols.put("navigation " + n, v);
                symbolKinds.put("navigation " + n, "int");
            }
            nav.append("    }\n");
            // aapt writes an R.java for the app package and for each extra package, and each of
            // them gets the nested class.
            for (String pkg : concat(List.of(appPkg), extraPkgs.isEmpty() ? List.of() : List.of(extraPkgs.split(":")))) {
                Path appR = gen.resolve(pkg.replace('.', '/') + "/R.java");
                String r = Files.readString(appR);
                // The last '}' in R.java closes class R, so inserting before it makes navigation a
                // nested class of R.
                int end = r.lastIndexOf('}');
                Files.writeString(appR, r.substring(0, end) + nav + r.substring(end));
            }
            // The added lines use R.txt's own format, so readers of R.txt also see the navigation
            // entries.
            Files.writeString(out.resolve("R.txt"), navTxt.toString(), StandardOpenOption.APPEND);
        }
        int libR = 0, missing = 0;
        // The set starts with the app and extra packages, which already have aapt's R. add returns
        // false for a package that is already present, so only the first library with a given
        // package, in the sorted order, gets an R class.
        Set<String> donePkgs = new HashSet<>(Set.of(appPkg));
        if (!extraPkgs.isEmpty()) donePkgs.addAll(List.of(extraPkgs.split(":")));
        for (Lib l : libs) {
            Path rtxt = l.dir().resolve("R.txt");
            // Skipped: libraries without a package, without an R.txt, or with an empty R.txt, and
            // packages that are already written.
            if (l.pkg() == null || !Files.isRegularFile(rtxt) || Files.size(rtxt) == 0 || !donePkgs.add(l.pkg())) continue;
            // The TreeMap emits the nested type classes in name order.
            Map<String, List<String>> byType = new TreeMap<>();
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                String key = p[1] + " " + p[2];
                // The value comes from the app's symbol table, not from the library's R.txt, so
                // library R classes carry the same final ids as the app's R. A library symbol that
                // aapt did not produce is counted and left out.
                String v = symbols.get(key);
                if (v == null) { missing++; continue; }
                // The kind also comes from the app's table, so styleable arrays keep the int[]
                // type.
                String kind = symbolKinds.get(key);
                byType.computeIfAbsent(p[1], k -> new ArrayList<>()).add(
                        "        public static final " + kind + " " + p[2] + " = " + v + ";\n");
            }
            StringBuilder sb = new StringBuilder("/* generated from " + l.name() + "/R.txt with the app's ids */\n");
            // The private constructors keep R and its nested classes from being instantiated.
            sb.append("package ").append(l.pkg()).append(";\n\npublic final class R {\n    private R() {}\n");
            for (Map.Entry<String, List<String>> e : byType.entrySet()) {
                sb.append("    public static final class ").append(e.getKey()).append(" {\n        private ")
                        .append(e.getKey()).append("() {}\n");
                e.getValue().forEach(sb::append);
                sb.append("    }\n");
            }
            // The file path follows the package name, for example a.b gives a/b/R.java under gen.
            Path f = gen.resolve(l.pkg().replace('.', '/') + "/R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.append("}\n"));
            libR++;
        }

        // 6. Robolectric's build-system API file
        Path cfg = out.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // The manifest path points at the source manifest as it is, and the apk path points at the
        // archive aapt wrote with -F.
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + out.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + appPkg + "\n");
        // resDirs.size() - 1 leaves out the app folder, which is always in resDirs.
        System.out.printf("android resources: %d libraries (%d with res), %d library R classes%s, %.1f s%n",
                libs.size(), resDirs.size() - 1, libR,
                missing > 0 ? " (" + missing + " library symbols not in the app's R.txt, skipped)" : "",
                (System.nanoTime() - t0) / 1e9);
    }

    /**
     * Comments are stripped before attrs are scanned, so commented-out attr definitions are not
     * counted or rewritten.
     */
    static final Pattern COMMENT = Pattern.compile("<!--.*?-->", Pattern.DOTALL);
    /**
     * Group 1 holds the attributes of the tag. Group 2 is either "/>" or the whole body with its
     * closing tag, and group 3 is the body text, which is null for the self-closing form. The
     * reluctant body ends at the first </attr>.
     */
    static final Pattern ATTR_EL = Pattern.compile("<attr\\s+([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);
    /**
     * Matches one whole declare-styleable block, from its start tag to the nearest closing tag.
     */
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL);
    /**
     * Only double-quoted values are matched. An attribute name may contain a colon, so
     * android:name is read as one name.
     */
    static final Pattern XML_ATTR = Pattern.compile("([A-Za-z:_]+)\\s*=\\s*\"([^\"]*)\"");
    static final Pattern ATTR_CHILD = Pattern.compile("<(enum|flag)\\s+([^>]*?)/?>", Pattern.DOTALL);

    /**
     * kind is "enum", "flag" or "" when there are no children. formats is sorted so merged
     * definitions print stably, and values keeps child order with each value as an unsigned 32-bit
     * number.
     */
    record AttrDef(String kind, TreeSet<String> formats, LinkedHashMap<String, Long> values) {}

    /**
     * If the same attribute name appears twice, the later value overwrites the earlier one.
     */
    static Map<String, String> xmlAttrs(String s) {
        Map<String, String> m = new HashMap<>();
        Matcher x = XML_ATTR.matcher(s);
        while (x.find()) m.put(x.group(1), x.group(2));
        return m;
    }

    /**
     * m must be an ATTR_EL match, because groups 1 and 3 are read from it.
     */
    static AttrDef parseAttr(Matcher m) {
        Map<String, String> a = xmlAttrs(m.group(1));
        TreeSet<String> formats = new TreeSet<>();
        // For example format="reference|color" gives {color, reference}; blank parts are ignored.
        if (a.containsKey("format")) for (String f : a.get("format").split("\\|")) if (!f.isBlank()) formats.add(f.trim());
        String kind = "";
        LinkedHashMap<String, Long> values = new LinkedHashMap<>();
        if (m.group(3) != null) {
            Matcher c = ATTR_CHILD.matcher(COMMENT.matcher(m.group(3)).replaceAll(""));
            while (c.find()) {
                // kind takes the tag of the last enum or flag child.
                kind = c.group(1);
                Map<String, String> ca = xmlAttrs(c.group(2));
                // Long.decode accepts decimal, hex and a sign. Masking to 32 bits gives "-1" →
                // 0xffffffff and "0x10" → 16, so equal values written in different forms compare
                // equal. putIfAbsent keeps the first value for a name.
                values.putIfAbsent(ca.get("name"), Long.decode(ca.get("value").trim()) & 0xffffffffL); // -1 == 0xffffffff
            }
        }
        return new AttrDef(kind, formats, values);
    }

    /**
     * aapt v1 fails with 'Attribute "X" already defined with incompatible format' when two libraries both define
     * an attr (the old support library next to AndroidX), even identically: an enum/flag attr without an explicit
     * format, or a top-level <attr name="x"/> (format "any") never matches the first definition. AGP's resource
     * merger keeps one. Here every attr defined more than once becomes one merged definition (union of formats and
     * of enum/flag values; the first library's kind wins), written to the app's values; the libraries' own
     * definitions become references (in declare-styleable) or are dropped (top level).
     */
    static void mergeConflictingAttrs(List<Path> resDirs, Path appResOut) throws IOException {
        // Every xml file under a values* folder is collected, sorted within each res folder. The
        // folders themselves stay in -S order, so the app's and then the earlier libraries'
        // definitions come first.
        List<Path> valueFiles = new ArrayList<>();
        for (Path r : resDirs) {
            try (Stream<Path> s = Files.walk(r)) {
                s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values"))
                        .sorted().forEach(valueFiles::add);
            }
        }
        // Maps each attr name to all its definitions, in file order.
        Map<String, List<AttrDef>> defs = new LinkedHashMap<>();
        for (Path f : valueFiles) {
            String t = Files.readString(f);
            // Files with no attr tag are skipped without parsing.
            if (!t.contains("<attr")) continue;
            String u = COMMENT.matcher(t).replaceAll("");
            Matcher sm = STYLEABLE.matcher(u);
            int last = 0;
            // The text is cut into styleable blocks and the spans between them, so each attr is
            // parsed with the right inStyleable flag.
            while (sm.find()) {
                collectAttrDefs(u.substring(last, sm.start()), false, defs);
                collectAttrDefs(sm.group(), true, defs);
                last = sm.end();
            }
            collectAttrDefs(u.substring(last), false, defs);
        }
        Map<String, AttrDef> merged = new TreeMap<>();
        for (Map.Entry<String, List<AttrDef>> e : defs.entrySet()) {
            // An attr with one definition has no conflict and keeps its original.
            if (e.getValue().size() < 2) continue;
            // The kind of the first definition that has enum or flag children wins.
            String kind = e.getValue().stream().map(AttrDef::kind).filter(k -> !k.isEmpty()).findFirst().orElse("");
            TreeSet<String> formats = new TreeSet<>();
            LinkedHashMap<String, Long> values = new LinkedHashMap<>();
            for (AttrDef d : e.getValue()) {
                formats.addAll(d.formats());
                // Values are taken only from definitions of the winning kind, and the first value
                // seen for a name is kept.
                if (d.kind().equals(kind)) d.values().forEach(values::putIfAbsent);
            }
            // One bare definition such as <attr name="x"/> means any value, so the format is left
            // open. For example, bare plus {dimension} gives no format. When an enum or flag kind
            // exists, the plain value formats are listed instead, so the children stay valid.
            if (e.getValue().stream().anyMatch(d -> d.formats().isEmpty() && d.kind().isEmpty())) {
                formats.clear(); // a top-level <attr name="x"/> accepts any value
                if (!kind.isEmpty()) formats.addAll(List.of("reference", "string", "color", "dimension", "boolean",
                        "integer", "float", "fraction"));
            }
            // For example kind enum with {integer} gives {enum, integer}. With no kind, the
            // formats are left as they are.
            if (!formats.isEmpty() && !kind.isEmpty()) formats.add(kind.equals("enum") ? "enum" : "flags");
            if (kind.equals("enum")) formats.remove("flags");
            if (kind.equals("flag")) formats.remove("enum");
            merged.put(e.getKey(), new AttrDef(kind, formats, values));
        }
        // With nothing merged, no file is rewritten and no merged attrs file is written.
        if (merged.isEmpty()) return;
        // Second pass: a file is written back only if a rewrite changed it. It is then written
        // from the comment-stripped text, so its XML comments are dropped.
        for (Path f : valueFiles) {
            String t = Files.readString(f);
            if (!t.contains("<attr")) continue;
            String u = COMMENT.matcher(t).replaceAll("");
            StringBuilder out = new StringBuilder();
            Matcher sm = STYLEABLE.matcher(u);
            int last = 0;
            boolean changed = false;
            while (sm.find()) {
                String before = u.substring(last, sm.start());
                String b = rewriteAttrs(before, merged, false);
                String st = rewriteAttrs(sm.group(), merged, true);
                changed |= !b.equals(before) || !st.equals(sm.group());
                out.append(b).append(st);
                last = sm.end();
            }
            String tail = u.substring(last), tl = rewriteAttrs(tail, merged, false);
            changed |= !tl.equals(tail);
            if (changed) Files.writeString(f, out.append(tl).toString());
        }
        // The merged file is written after the rewrite pass; otherwise rewriteAttrs would strip
        // these definitions again. It goes into the app folder, which is the first -S.
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, AttrDef> e : merged.entrySet()) {
            AttrDef d = e.getValue();
            sb.append("    <attr name=\"").append(e.getKey()).append('"');
            if (!d.formats().isEmpty()) sb.append(" format=\"").append(String.join("|", d.formats())).append('"');
            if (d.values().isEmpty()) { sb.append("/>\n"); continue; }
            sb.append(">\n");
            d.values().forEach((n, v) -> sb.append("        <").append(d.kind()).append(" name=\"").append(n)
                    .append("\" value=\"").append(String.format("0x%08x", v)).append("\"/>\n"));
            sb.append("    </attr>\n");
        }
        Files.createDirectories(appResOut.resolve("values"));
        Files.writeString(appResOut.resolve("values/zz_merged_attrs.xml"), sb.append("</resources>\n"));
        System.out.println("android resources: " + merged.size() + " attrs defined by more than one library, merged into one definition each");
    }

    /** Definitions of attrs: every top-level <attr>, and those in a declare-styleable with a format or values. */
    static void collectAttrDefs(String s, boolean inStyleable, Map<String, List<AttrDef>> defs) {
        // Attrs named android: are skipped: those belong to the framework and are never merged.
        Matcher m = ATTR_EL.matcher(s);
        while (m.find()) {
            String name = xmlAttrs(m.group(1)).get("name");
            if (name == null || name.startsWith("android:")) continue;
            AttrDef d = parseAttr(m);
            // A styleable entry with neither format nor children only refers to an attr defined
            // elsewhere, so it is not a definition.
            if (inStyleable && d.formats().isEmpty() && d.kind().isEmpty()) continue; // a reference
            defs.computeIfAbsent(name, k -> new ArrayList<>()).add(d);
        }
    }

    /**
     * Attrs that are not merged are returned unchanged. A merged attr becomes a bare reference
     * inside a styleable, so the styleable keeps its entry, and is removed entirely at top level.
     */
    static String rewriteAttrs(String s, Map<String, AttrDef> merged, boolean inStyleable) {
        return replaceAll(ATTR_EL, s, m -> {
            String name = xmlAttrs(m.group(1)).get("name");
            if (name == null || !merged.containsKey(name)) return m.group();
            return inStyleable ? "<attr name=\"" + name + "\"/>" : "";
        });
    }

    /**
     * The library kind is judged only from the unpacked folder name's prefix.
     */
    static boolean isLegacySupport(String libDirName) {
        return libDirName.startsWith("com.android.support.") || libDirName.startsWith("android.arch.");
    }

    /**
     * Only values* folders are scanned. putIfAbsent keeps a macro already found in an earlier
     * folder.
     */
    static void collectMacros(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                Matcher m = MACRO_DEF.matcher(Files.readString(f));
                while (m.find()) macros.putIfAbsent(m.group(1), m.group(2).trim());
            }
        }
    }

    static void copyRes(Path src, Path dst) throws IOException {
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = src.relativize(f);
                // dir is the resource folder name, for example drawable-v24. A file directly under
                // res gets "".
                String dir = rel.getNameCount() > 1 ? rel.getName(0).toString() : "";
                String outDir = dir;
                if (dir.equals("navigation") || dir.startsWith("navigation-")) {
                    // For example navigation-v21 becomes xml-v21, keeping the qualifiers.
                    outDir = "xml" + dir.substring("navigation".length());
                    String n = f.getFileName().toString();
                    // The extension is cut at the last dot, so nav_main.xml is recorded as
                    // nav_main.
                    navigationNames.add(n.substring(0, n.lastIndexOf('.')));
                }
                Path o = dst.resolve(outDir).resolve(rel.subpath(1, rel.getNameCount()));
                // This catches two sources that end up at one target, for example
                // res/navigation/main.xml next to res/xml/main.xml in the same tree.
                if (Files.exists(o)) fail("two resources map to " + o + " (res/navigation files become res/xml files for aapt v1)");
                Files.createDirectories(o.getParent());
                // Non-xml files such as images are copied byte for byte, with no rewriting.
                if (!f.toString().endsWith(".xml")) { Files.copy(f, o); continue; }
                String text = Files.readString(f), t = text;
                // These rewrites apply only to values folders. Macro inlining, the @navigation
                // rename and id collection below apply to every xml file.
                if (dir.startsWith("values")) {
                    t = MACRO_DEF.matcher(t).replaceAll("");
                    t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    t = DIMEN_PCT.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
                    // Only attrs named android: lose their format; the library's own attrs keep
                    // theirs.
                    t = replaceAll(ANDROID_ATTR_FORMAT, t, m -> m.group(0).contains("name=\"android:")
                            ? m.group(1) + m.group(2) : m.group(0));
                }
                // An unknown macro name stops the build with the file named in the message.
                t = replaceAll(MACRO_USE, t, m -> {
                    String v = macros.get(m.group(1));
                    if (v == null) fail("undefined macro @macro/" + m.group(1) + " in " + f);
                    return v;
                });
                // References must follow the move of navigation files to xml.
                t = t.replace("@navigation/", "@xml/");
                // The resource type for extracted files is the output folder name without
                // qualifiers, for example drawable-v24 gives drawable and navigation gives xml.
                if (t.contains(AAPT_NS)) t = extractInlineResources(t, o, outDir.split("-")[0]);
                Matcher m = PLUS_ID.matcher(t);
                while (m.find()) ids.add(m.group(1));
                Files.writeString(o, t);
            }
        }
    }

    static final String AAPT_NS = "http://schemas.android.com/aapt";

    /**
     * aapt2's inline resources: <aapt:attr name="android:animation"><objectAnimator .../></aapt:attr> inside an
     * element becomes a file of its own (name__N.xml, same folder) and android:animation="@drawable/name__N".
     */
    static String extractInlineResources(String xml, Path file, String type) throws IOException {
        // Namespace awareness is required, because getElementsByTagNameNS finds aapt:attr by its
        // namespace URI.
        try {
            javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            org.w3c.dom.Document doc = f.newDocumentBuilder().parse(new org.xml.sax.InputSource(new StringReader(xml)));
            String base = file.getFileName().toString().replaceFirst("\\.xml$", "");
            // A one-element array lets the recursive calls share one counter, so the extracted
            // names from one file are unique: main__0, main__1, and so on.
            int[] counter = {0};
            extractInline(doc, doc.getDocumentElement(), file.getParent(), base, type, counter);
            return toXml(doc);
        } catch (javax.xml.parsers.ParserConfigurationException | org.xml.sax.SAXException
                 | javax.xml.transform.TransformerException e) {
            // Parser and transformer errors are rethrown as an IOException that names the file.
            throw new IOException(file + ": " + e, e);
        }
    }

    static void extractInline(org.w3c.dom.Document doc, org.w3c.dom.Element root, Path dir, String base, String type,
                              int[] counter) throws IOException, javax.xml.parsers.ParserConfigurationException,
                              javax.xml.transform.TransformerException {
        // The NodeList is live, so it is copied into a list first; removing elements would
        // otherwise shift it while looping.
        org.w3c.dom.NodeList l = root.getElementsByTagNameNS(AAPT_NS, "attr");
        List<org.w3c.dom.Element> found = new ArrayList<>();
        for (int i = 0; i < l.getLength(); i++) found.add((org.w3c.dom.Element) l.item(i));
        for (org.w3c.dom.Element e : found) {
            // An aapt:attr nested inside a removed one is no longer under root and is skipped
            // here. The recursive call on the imported copy handles it.
            if ((root.compareDocumentPosition(e) & org.w3c.dom.Node.DOCUMENT_POSITION_CONTAINED_BY) == 0) continue; // inside an inline resource already moved out
            org.w3c.dom.Element parent = (org.w3c.dom.Element) e.getParentNode();
            org.w3c.dom.Element content = null;
            for (org.w3c.dom.Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
                if (c instanceof org.w3c.dom.Element) { content = (org.w3c.dom.Element) c; break; }
            String attr = e.getAttribute("name");
            parent.removeChild(e);
            // With no element content the aapt:attr is dropped, and no file or attribute is made.
            if (content == null) continue;
            String name = base + "__" + counter[0]++;
            javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            org.w3c.dom.Document d = f.newDocumentBuilder().newDocument();
            // A deep import copies the whole subtree into the new document.
            org.w3c.dom.Element copy = (org.w3c.dom.Element) d.importNode(content, true);
            d.appendChild(copy);
            org.w3c.dom.NamedNodeMap rootAttrs = doc.getDocumentElement().getAttributes();
            // The root's xmlns declarations are copied onto the new root, so prefixes such as
            // android: still resolve in the extracted file.
            for (int i = 0; i < rootAttrs.getLength(); i++) {
                org.w3c.dom.Attr a = (org.w3c.dom.Attr) rootAttrs.item(i);
                if ("http://www.w3.org/2000/xmlns/".equals(a.getNamespaceURI()))
                    copy.setAttributeNS(a.getNamespaceURI(), a.getName(), a.getValue());
            }
            // Nested inline resources are extracted from the copy before it is written, and the
            // counter keeps running across them.
            extractInline(d, copy, dir, base, type, counter);
            Files.writeString(dir.resolve(name + ".xml"), toXml(d));
            int colon = attr.indexOf(':');
            // The prefix is resolved on the parent. An unprefixed attribute name gets a null
            // namespace.
            String ns = colon < 0 ? null : parent.lookupNamespaceURI(attr.substring(0, colon));
            // For example name="android:animation" in main.xml under drawable sets
            // android:animation="@drawable/main__0" on the parent.
            parent.setAttributeNS(ns, attr, "@" + type + "/" + name);
        }
    }

    /**
     * An identity transform serializes the DOM back to text.
     */
    static String toXml(org.w3c.dom.Document d) throws javax.xml.transform.TransformerException {
        javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
        StringWriter w = new StringWriter();
        t.transform(new javax.xml.transform.dom.DOMSource(d), new javax.xml.transform.stream.StreamResult(w));
        return w.toString();
    }

    /** Public framework resources of android-all (API 35) missing from Debian's framework-res.apk (API 29). */
    static void buildFrameworkExtension(Path androidAll, Path fw, Path dir, Path apk) throws Exception {
        Set<String> have = new HashSet<>();
        // Dump lines look like "spec resource 0x… android:attr/theme: …". The text between "
        // android:" and the next ':' gives "attr/theme", the form used for the lookups below.
        for (String l : run(List.of(aapt, "dump", "resources", fw.toString()), false).split("\n")) {
            int i = l.indexOf("spec resource 0x");
            if (i < 0) continue;
            // 9 is the length of " android:", so s + 9 is where the type/name text begins.
            int s = l.indexOf(" android:", i), e = l.indexOf(':', s + 9);
            have.add(l.substring(s + 9, e));
        }
        StringBuilder vals = new StringBuilder("<resources>\n");
        // The null parent keeps the JVM's own classes out, so android.R comes only from the
        // android-all jar.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String t : List.of("attr", "id", "style", "string", "dimen", "color", "array", "drawable", "layout",
                    "anim", "animator", "interpolator", "mipmap", "integer", "transition", "raw", "bool", "fraction",
                    "plurals", "xml")) {
                Class<?> c;
                // Classes are loaded without initialization, and a type that android-all lacks is
                // skipped.
                try { c = Class.forName("android.R$" + t, false, cl); } catch (ClassNotFoundException e) { continue; }
                Map<Integer, Integer> typeIds = new HashMap<>();
                // Counts how often each type byte (bits 16 to 23) occurs among the fields. For
                // example 0x01040005 has type byte 0x04. The most frequent byte is taken as the
                // public one.
                for (Field f : c.getFields()) if (f.getType() == int.class) typeIds.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
                if (typeIds.isEmpty()) continue;
                int typeId = Collections.max(typeIds.entrySet(), Map.Entry.comparingByValue()).getKey();
                for (Field f : c.getFields()) {
                    // Only static int fields hold resource ids.
                    if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
                    int id = f.getInt(null);
                    if (((id >> 16) & 0xff) != typeId) continue; // staged (flagged) ids such as 0x01b7....: not public
                    // Style fields use underscores where the resource uses dots, so
                    // Theme_Material_Light is looked up and declared as Theme.Material.Light.
                    String n = t.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    // Resources the API 29 apk already has are not declared again.
                    if (have.contains(t + "/" + n)) continue;
                    // The bodies are placeholders, since only the names and pinned ids matter for
                    // references. lStar alone gets a float format.
                    String def = switch (t) {
                        case "attr" -> n.equals("lStar") ? "<attr name=\"lStar\" format=\"float\"/>" : "<attr name=\"" + n + "\"/>";
                        case "id" -> "<item type=\"id\" name=\"" + n + "\"/>";
                        case "style" -> "<style name=\"" + n + "\" parent=\"\"/>";
                        case "string" -> "<string name=\"" + n + "\">x</string>";
                        case "dimen" -> "<dimen name=\"" + n + "\">0dp</dimen>";
                        case "color" -> "<color name=\"" + n + "\">#ff000000</color>";
                        case "drawable" -> "<drawable name=\"" + n + "\">#ff000000</drawable>";
                        case "integer" -> "<integer name=\"" + n + "\">0</integer>";
                        case "bool" -> "<bool name=\"" + n + "\">false</bool>";
                        case "array" -> "<array name=\"" + n + "\"/>";
                        case "fraction" -> "<item type=\"fraction\" name=\"" + n + "\">1%</item>";
                        case "plurals" -> "<plurals name=\"" + n + "\"><item quantity=\"other\">x</item></plurals>";
                        default -> "<item type=\"" + t + "\" name=\"" + n + "\">@null</item>";
                    };
                    // Each public tag pins the resource to its android-all id, so references
                    // resolve to the real value.
                    vals.append("  ").append(def).append('\n')
                        .append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", t, n, id));
                }
            }
        }
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/public.xml"), vals.append("</resources>\n"));
        // The package name android makes @android: references look up this apk as well as the
        // framework.
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), true);
    }

    // ---------------------------------------------------------------------------------------------------
    static String run(List<String> cmd, boolean check) throws Exception {
        Process p;
        try {
            // stderr is merged into stdout, so one read collects all messages.
            p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        } catch (IOException e) {
            fail("cannot run " + cmd.get(0) + " (" + e.getMessage() + "): apt-get install aapt android-framework-res");
            // fail has already exited the JVM. The return is only there because Java requires p to
            // be definitely assigned on every path.
            return null;
        }
        // All output is read before waitFor, so a full pipe cannot block aapt while this thread
        // waits for it to exit.
        String o = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // With check false (the dump) the output is returned whatever the exit code.
        if (check) {
            // aapt warns for every look-up that crosses into the extension package: keep real messages only
            String shown = Arrays.stream(o.split("\n"))
                    .filter(l -> !l.isBlank() && !l.contains("ResourceType W") && !l.startsWith("warning: Package not found for resource #0101")
                            // a file that two -S folders have in different configurations (support design vs material): added anyway
                            && !l.startsWith("nothing matches overlay file"))
                    .collect(Collectors.joining("\n"));
            if (!shown.isEmpty()) System.out.println(shown);
            // The message names the tool and its subcommand, for example "aapt package".
            if (rc != 0) fail(cmd.get(0) + " " + cmd.get(1) + " failed (exit " + rc + ")");
        }
        return o;
    }

    /**
     * quoteReplacement makes '$' and '\' in the replacement text, such as macro bodies, literal
     * instead of group references.
     */
    static String replaceAll(Pattern p, String s, java.util.function.Function<Matcher, String> f) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        return m.appendTail(sb).toString();
    }

    /**
     * Returns a new list with a's elements before b's, leaving both inputs unchanged.
     */
    static <T> List<T> concat(List<T> a, List<T> b) { List<T> r = new ArrayList<>(a); r.addAll(b); return r; }

    static void copyTree(Path src, Path dst, boolean overwrite) throws IOException {
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path o = dst.resolve(src.relativize(f).toString());
                // With overwrite false, a file that already exists at the target is kept and the
                // new one is skipped.
                if (Files.exists(o) && !overwrite) continue;
                Files.createDirectories(o.getParent());
                Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * A missing path is a no-op. The reverse order visits children before their folders, so each
     * folder is empty when it is deleted.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    /**
     * Prints the message with a prefix and exits with status 1, so no later step runs.
     */
    static void fail(String msg) {
        System.err.println("AndroidResources: " + msg);
        System.exit(1);
    }
}
