/*
 * Prepares Android library archives so a plain Java build and Robolectric tests can use their
 * classes and resources. main compares the aar name list and input times against a stamp and the
 * resource apk, and stops early when nothing changed. Otherwise it removes the classes from the
 * last run and unpacks each aar. It copies the aar's jar classes, rewriting support-library names
 * where needed, and repairs its res folder with fixRes for use as an aapt source. A single aapt
 * run then writes R.java and the apk, libraryRs adds one R per library, and the extracted-file
 * list and stamp are saved for the next run.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/** Unpacks the aars that maven-dependency-plugin copied, extracts their classes into target/classes,
 *  makes their res/ digestible by aapt v1, runs aapt (R.java + resource apk for Robolectric).
 *  args: aarDir classesDir genDir apkOut manifest resDir frameworkApk assetsDir  (cwd = ${basedir}) */
public class AarPrep {
  public static void main(String[] a) throws Exception {
    Path aars = Paths.get(a[0]), classes = Paths.get(a[1]), gen = Paths.get(a[2]), apk = Paths.get(a[3]),
         manifest = Paths.get(a[4]), appRes = Paths.get(a[5]), assets = Paths.get(a[7]), work = aars.resolve("exploded");
    // The list is sorted so the joined names string stays the same between runs and can match the
    // stamp.
    List<Path> aarFiles;
    try (Stream<Path> s = Files.list(aars)) { aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    String names = aarFiles.stream().map(p -> p.getFileName() + "\n").collect(Collectors.joining());
    Path stamp = work.resolve("stamp"), extracted = work.resolve("extracted.txt");
    // newest gives 0 for a missing path, so an absent assets or res folder adds nothing to the
    // input time.
    long inputs = Math.max(Math.max(newest(Paths.get("tools")), newest(assets)), Math.max(newest(manifest), newest(appRes)));
    // Work is skipped only if the same aars were handled before, the apk is newer than every
    // input, and gen still exists; adding one aar changes names and forces a full redo.
    if (Files.exists(stamp) && Files.readString(stamp).equals(names) && Files.exists(apk)
        && Files.getLastModifiedTime(apk).toMillis() > inputs && Files.isDirectory(gen)) {
      System.out.println("[aar-prep] up to date");
    } else {
      // Classes listed by the previous run are deleted first, so classes of a dropped aar do not
      // linger; this has to happen before work is wiped, because the list lives there.
      if (Files.exists(extracted)) for (String f : Files.readAllLines(extracted)) Files.deleteIfExists(classes.resolve(f));
      deleteTree(work);
      deleteTree(gen);
      Files.createDirectories(gen);
      // -m writes R.java into gen, and --auto-add-overlay lets later -S folders add resources the
      // earlier ones lack; stubFramework builds its apk inside the freshly wiped work folder.
      List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
          "-M", manifest.toString(), "-I", a[6], "-I", stubFramework(work).toString(),
          "-J", gen.toString(), "-F", apk.toString()));
      if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
      if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
      Set<String> libPkgs = new TreeSet<>();
      List<String> copied = new ArrayList<>();
      for (Path aar : aarFiles) {
        // Each aar unpacks into a folder named after its file without the .aar suffix.
        Path dir = work.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
        unzip(aar, dir, null, null);
        String pkg = packageOf(dir.resolve("AndroidManifest.xml"));
        // before marks where this aar's entries begin in copied, so only they are jetified.
        int before = copied.size();
        // All jars go into the one shared classes folder, dropping the jar manifest and
        // module-info; a later jar overwrites a same-named file.
        for (Path jar : jarsIn(dir))
          unzip(jar, classes, n -> !n.equals("META-INF/MANIFEST.MF") && !n.endsWith("module-info.class"), copied);
        // Only aars whose manifest package lies outside androidx are scanned for support-library
        // names.
        if (!pkg.startsWith("androidx."))
          for (String c : copied.subList(before, copied.size())) if (c.endsWith(".class")) jetify(classes.resolve(c));
        Path rtxt = dir.resolve("R.txt");
        // A library gets its own R class only when its R.txt is present and non-empty.
        if (Files.exists(rtxt) && Files.size(rtxt) > 0) libPkgs.add(pkg);
        Path res = dir.resolve("res");
        // A res folder that fixRes leaves empty is not passed to aapt.
        if (Files.isDirectory(res) && fixRes(res)) cmd.addAll(List.of("-S", res.toString()));
      }
      run(cmd);
      libraryRs(gen, manifest, libPkgs);
      // These are written only after aapt succeeded; run exits on failure, so the next build
      // redoes everything.
      Files.write(extracted, copied);
      Files.writeString(stamp, names);
      System.out.println("[aar-prep] " + aarFiles.size() + " aars, R for " + libPkgs.size() + " library packages, " + apk);
    }
    for (Path aar : aarFiles) Files.delete(aar);   // next build's dependency:copy brings exactly the pom's list again
  }

  /** Instead of aapt --extra-packages (a full R copy per library, slow to compile), each library gets
   *  R.<type> classes that extend the app's R.<type>: getstatic on an inherited static field resolves fine. */
  static void libraryRs(Path gen, Path manifest, Set<String> pkgs) throws IOException {
    // The app's R classes are made non-final so that library R classes can extend them.
    String app = packageOf(manifest);
    Path appR = gen.resolve(app.replace('.', '/') + "/R.java");
    String r = Files.readString(appR).replaceAll("public static final class (\\w+) \\{", "public static class $1 {");
    Files.writeString(appR, r);
    List<String> types = new ArrayList<>();
    // The type names are read from the rewritten text, so each nested type class of R is covered.
    Matcher tm = Pattern.compile("public static class (\\w+) \\{").matcher(r);
    while (tm.find()) types.add(tm.group(1));
    for (String pkg : pkgs) {
      // The app's own package is skipped, since writing it would overwrite the real R.java.
      if (pkg.equals(app)) continue;
      StringBuilder sb = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
      // For app com.app and library com.lib this writes "class string extends com.app.R.string
      // {}", so com.lib.R.string.x reaches the app's field and every library shares the app's ids.
      for (String t : types) sb.append("  public static final class ").append(t).append(" extends ").append(app).append(".R.").append(t).append(" {}\n");
      Path f = gen.resolve(pkg.replace('.', '/') + "/R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.append("}\n").toString());
    }
  }

  /** aapt v1 vs. aar resources written for aapt2: returns false if nothing is left. */
  static boolean fixRes(Path res) throws IOException {
    // Macros are gathered from every file of this res folder before any file is rewritten.
    Map<String, String> macros = new HashMap<>();
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    for (Path f : files) {   // qualifiers newer than the API 29 framework-res.apk (e.g. values-v31, color-v31)
      // The trailing -N of the folder name is the API qualifier: values-v31 gives 31 > 29 and is
      // deleted, while values-v21 stays.
      Matcher m = Pattern.compile("-v(\\d+)$").matcher(f.getParent().getFileName().toString());
      if (m.find() && Integer.parseInt(m.group(1)) > 29) Files.delete(f);
    }
    // Deleted files are dropped from the list so the later reads do not fail.
    files.removeIf(f -> !Files.exists(f));
    // Only one-line macro definitions with plain text content match.
    Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    for (Path f : files) if (f.toString().endsWith(".xml")) {
      Matcher m = macro.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    for (Path f : files) {
      if (!f.toString().endsWith(".xml")) continue;
      String s = Files.readString(f), o = s;
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      s = macro.matcher(s).replaceAll("");
      // Up to three passes resolve macros whose values name other macros, three levels deep.
      for (int i = 0; i < 3 && s.contains("@macro/"); i++)
        s = Pattern.compile("@macro/(\\w+)").matcher(s).replaceAll(r -> Matcher.quoteReplacement(macros.get(r.group(1))));
      if (values) {
        s = s.replaceAll("<id name=(\"[^\"]*\")\\s*/>", "<item type=\"id\" name=$1/>");                  // <id/> shorthand
        s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]*)\"", "<attr name=\"$1\"");        // format on android: attr
        s = s.replaceAll("<dimen name=\"([^\"]*)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      } else {
        s = s.replace("\"@id/", "\"@+id/");   // forward references to ids declared in later files
      }
      // Only changed files are written, so untouched files keep their timestamps.
      if (!s.equals(o)) Files.writeString(f, s);
    }
    // Returns true when any regular file remains; empty folders do not count.
    try (Stream<Path> s = Files.walk(res)) { return s.anyMatch(Files::isRegularFile); }
  }

  /** Tiny "android" package with framework attrs newer than API 29 that aar values reference (core >= 1.7: lStar). */
  static Path stubFramework(Path work) throws Exception {
    // The stub is rebuilt on each call and packaged with -x, aapt's switch for non-application
    // ids, as the android package needs.
    Path d = work.resolve("framework-stub"), apk = work.resolve("framework-stub.apk");
    Files.createDirectories(d.resolve("res/values"));
    Files.writeString(d.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
    Files.writeString(d.resolve("res/values/attrs.xml"), "<resources>\n  <attr name=\"lStar\" format=\"float\"/>\n"
        + "  <public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/>\n</resources>\n");
    run(List.of("aapt", "package", "-f", "-x", "-M", d.resolve("AndroidManifest.xml").toString(),
        "-S", d.resolve("res").toString(), "-F", apk.toString()));
    return apk;
  }

  /** Minimal Jetifier: some aars on Central (refresh-layout-kernel 2.x) are support-library builds. Rewrites
   *  android/support names in the constant pool; extend the table if another such aar shows up. */
  static final String[][] JETIFY = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v4/content/", "androidx/core/content/"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"}};

  static void jetify(Path cls) throws IOException {
    byte[] b = Files.readAllBytes(cls);
    // ISO-8859-1 maps each byte to one char, so the ASCII search works on raw bytes; files without
    // a match are left untouched.
    if (!new String(b, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) return;
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream bo = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bo);
    out.writeInt(in.readInt()); out.writeInt(in.readInt());            // magic, minor+major
    // n is the constant pool count from the JVM class file format; entries are numbered 1 to n-1.
    int n = in.readUnsignedShort(); out.writeShort(n);
    for (int i = 1; i < n; i++) {
      int tag = in.readUnsignedByte(); out.writeByte(tag);
      switch (tag) {
        case 1: String s = in.readUTF(), o = s;
          // Row order matters: "android/support/v4/view/ViewPager" becomes
          // "androidx/viewpager/widget/ViewPager" through its own row, so the later
          // "android/support/v4/view/" prefix no longer matches it.
          for (String[] m : JETIFY) s = s.replace(m[0], m[1]).replace(m[0].replace('/', '.'), m[1].replace('/', '.'));
          // A warning is printed only for a string that was changed yet still holds a support
          // name.
          if (s.contains("android/support/") && !s.equals(o)) System.out.println("[aar-prep] jetify: unmapped " + s);
          out.writeUTF(s); break;
        // Fixed four-byte entries: integer, float, the member references, name-and-type and the
        // dynamic kinds.
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        // Long and double take two pool slots, hence the extra i++.
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        // A method handle is a kind byte followed by a reference index.
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        // An unknown tag stops the rewrite, because the entry's length cannot be known.
        default: throw new IOException("bad constant pool tag " + tag + " in " + cls);
      }
    }
    // The rest of the class refers to the pool by index, not by offset, so it is copied unchanged
    // after the pool.
    in.transferTo(out);
    Files.write(cls, bo.toByteArray());
  }

  static String packageOf(Path manifest) throws IOException {
    // The first package attribute found in the manifest text is taken.
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IOException("no package in " + manifest);
    return m.group(1);
  }

  static List<Path> jarsIn(Path dir) throws IOException {
    List<Path> l = new ArrayList<>();
    // classes.jar comes first, then the jars under libs in listing order.
    if (Files.exists(dir.resolve("classes.jar"))) l.add(dir.resolve("classes.jar"));
    if (Files.isDirectory(dir.resolve("libs")))
      try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(l::add); }
    return l;
  }

  static void unzip(Path zip, Path to, java.util.function.Predicate<String> keep, List<String> log) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        // A null keep keeps every entry; log, when given, receives each written entry name.
        if (e.isDirectory() || (keep != null && !keep.test(e.getName()))) continue;
        Path out = to.resolve(e.getName()).normalize();
        // An entry whose normalized path leaves the target, such as "../x", is skipped.
        if (!out.startsWith(to)) continue;
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        if (log != null) log.add(e.getName());
      }
    }
  }

  static void run(List<String> cmd) throws Exception {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // Output is read to the end before waitFor, so a full pipe cannot stall the child; a nonzero
    // exit prints the command and its output and ends the build with 1.
    String out = new String(p.getInputStream().readAllBytes());
    if (p.waitFor() != 0) { System.err.println(String.join(" ", cmd) + "\n" + out); System.exit(1); }
  }

  static long newest(Path p) throws IOException {
    if (!Files.exists(p)) return 0;
    try (Stream<Path> s = Files.walk(p)) {
      // Gives the newest modification time anywhere under p, or 0 for an empty walk.
      return s.mapToLong(x -> x.toFile().lastModified()).max().orElse(0);
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Reverse order visits children before their parents, so each directory is empty by the time
    // it is deleted.
    try (Stream<Path> s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete()); }
  }
}
