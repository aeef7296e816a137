#!/bin/sh
# Run by pom.xml. "res": writes the sentence arrays english, malayalam and audio into target/ (1000
# numbered placeholders: the sentences are not in the source) and links the resources with Debian's
# aapt into R.java and target/app.apk. "monitor <local repository>": puts classes.jar of the
# androidx.test:monitor AAR that Robolectric brings on the test class path.
set -e
cd "$(dirname "$0")"
case "$1" in
res)
    mkdir -p target/generated-res/values target/generated-sources/r
    awk 'BEGIN {
        print "<resources>"
        split("english malayalam audio", names, " ")
        split("Sentence |വാക്യം |s", texts, "|")
        for (a = 1; a <= 3; a++) {
            print "<string-array name=\"" names[a] "\">"
            for (n = 1; n <= 1000; n++) print "<item>" texts[a] n "</item>"
            print "</string-array>"
        }
        print "</resources>"
    }' > target/generated-res/values/arrays.xml
    aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml \
        -S src/main/res -S target/generated-res -I /usr/share/android-framework-res/framework-res.apk \
        -F target/app.apk
    ;;
monitor)
    mkdir -p target/monitor
    aar=$(ls "$2"/androidx/test/monitor/*/monitor-*.aar | tail -n 1)
    (cd target/monitor && jar xf "$aar" classes.jar)
    ;;
esac
