#!/bin/bash
# Recomputes the flat androidx dependency list of ../../pom.xml the way Gradle would resolve it
# (Gradle module metadata: -android variant, else -jvm; highest version wins; dependency constraints),
# using Maven only to download .module/.pom files. Prints <dependency> lines for the pom.
# Edit ROOTS / FORCES below, run, and paste the output between the markers in pom.xml.
# (kotlin-stdlib is then switched to ${kotlin.version} by hand.)
set -euo pipefail
cd "$(dirname "$0")"
export MAVEN_REPO_LOCAL=${MAVEN_REPO_LOCAL:-$HOME/.m2/repository}
MAIN=(androidx.compose.ui:ui:1.9.4 androidx.compose.foundation:foundation:1.9.4
      androidx.compose.runtime:runtime:1.9.4 androidx.compose.material3:material3:1.4.0
      androidx.compose.material:material-icons-core:1.7.8
      androidx.activity:activity-compose:1.11.0
      androidx.lifecycle:lifecycle-viewmodel-compose:2.9.4 androidx.lifecycle:lifecycle-runtime-compose:2.9.4
      androidx.datastore:datastore-preferences:1.1.7
      org.jetbrains.kotlinx:kotlinx-coroutines-android:1.10.2
      io.coil-kt.coil3:coil-compose:3.3.0 io.coil-kt.coil3:coil-network-okhttp:3.3.0
      com.squareup.retrofit2:retrofit:2.12.0 com.squareup.retrofit2:converter-gson:2.12.0
      com.google.code.gson:gson:2.13.2 com.squareup.okhttp3:okhttp-jvm:5.3.2
      com.tencent.mm.opensdk:wechat-sdk-android:6.8.34
      org.jetbrains.kotlin:kotlin-stdlib:2.2.21)
TEST=(androidx.compose.ui:ui-test-junit4:1.9.3 androidx.compose.ui:ui-test-manifest:1.9.3
      androidx.test:core:1.7.0 androidx.test:monitor:1.8.0 androidx.test.espresso:espresso-idling-resource:3.7.0
      com.squareup.okhttp3:mockwebserver3:5.3.2)
# Like a BOM: keep each Compose family on one version.
FORCES=(--force-group androidx.compose.ui:1.9.4 --force-group androidx.compose.foundation:1.9.4
        --force-group androidx.compose.animation:1.9.4 --force-group androidx.compose.runtime:1.9.4
        --force androidx.compose.ui:ui-test:1.9.3 --force androidx.compose.ui:ui-test-junit4:1.9.3 --force androidx.compose.ui:ui-test-manifest:1.9.3
        --force-group androidx.compose.material3:1.4.0
        --force org.jetbrains.kotlin:kotlin-stdlib:2.2.21
        --force-group com.squareup.okhttp3:5.3.2
        --force androidx.test:core:1.7.0 --force androidx.test:monitor:1.8.0 --force androidx.test:runner:1.7.0
        --force androidx.test.espresso:espresso-core:3.7.0 --force androidx.test.espresso:espresso-idling-resource:3.7.0
        --force androidx.test.ext:junit:1.3.0 --force androidx.test.services:storage:1.6.0
        --force org.jetbrains.kotlinx:kotlinx-coroutines-core:1.10.2 --force org.jetbrains.kotlinx:kotlinx-coroutines-android:1.10.2
        --force org.jetbrains.kotlinx:kotlinx-coroutines-test:1.10.2)
tmp=$(mktemp -d)
./resolve_closure.py "${FORCES[@]}" "${MAIN[@]}" > "$tmp/main.txt"
./resolve_closure.py "${FORCES[@]}" "${MAIN[@]}" "${TEST[@]}" > "$tmp/all.txt"
./gen_deps_xml.py "$tmp/main.txt" "$tmp/all.txt"
rm -rf "$tmp"
