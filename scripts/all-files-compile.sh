#!/usr/bin/env bash
# All-files compile: builds every file of src/main/java, ignoring out-of-build.txt (the X.2.kt second copies
# stay out), and prints the compiler's errors per file with a total. It never fails; CI doesn't run it.
# javac checks the Java files on their own, against the libraries, the build's classes, stubs/ and R. Kotlin 2.0's K2 checker can
# overflow its stack on a cast of a value whose type doesn't resolve: when it does, the compile runs again with
# the K1 front end (-language-version 1.9), whose messages differ a little.
cd "$(dirname "$0")/.."
mkdir -p target
log=target/all-files.log
: > target/all-files-out.txt
# The build's own classes (the Kotlin ones included) let javac below check the Java files that use Kotlin classes.
mvn -B compile > target/all-files-build.log 2>&1 && rm -rf target/build-classes && cp -r target/classes target/build-classes
mvn -B -Pall-files compile > "$log" 2>&1
find "$PWD/src/main/java" "$PWD/stubs/main" "$PWD/target/generated-sources/r" -name '*.java' 2>/dev/null > target/all-files-java.txt
rm -rf target/all-files-javac
javac -proc:none -nowarn -Xmaxerrs 100000 -d target/all-files-javac -cp "$(cat target/compile-classpath.txt):target/build-classes" \
  @target/all-files-java.txt > target/all-files-javac.log 2>&1
if grep -q 'StackOverflowError' "$log"; then
  echo "kotlinc (K2) overflowed its stack: these are K1's errors"
  mvn -B -Pall-files compile -Dkotlin.frontendArg=-language-version=1.9 > "$log" 2>&1
fi
sed -E 's#^(/[^: ]+\.java):([0-9]+): error: #[ERROR] \1:[\2,1] #' target/all-files-javac.log >> "$log"
python3 scripts/report-errors.py "$log"
exit 0
