package com.google.firebase.iid;

import android.util.Pair;

import com.google.android.gms.tasks.Task;

/** Stand-in for firebase-iid's obfuscated request deduplicator `a` (not needed by the app): b(key, task) is called when a task ends. */
public abstract class a {
    public abstract void b(Pair key, Task task);
}
