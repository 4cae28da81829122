// Stand-in for Brigadier.
package com.mojang.brigadier.suggestion;

import java.util.*;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder {

    private final String remaining;
    private final Suggestions result = new Suggestions(new ArrayList<>());

    public SuggestionsBuilder(String remaining) { this.remaining = remaining; }
    public String getRemaining() { return remaining; }
    /**
     * Keeps text equal to the remaining input; Brigadier skips it.
     */
    public void suggest(String text) { result.list().add(text); }
    public CompletableFuture<Suggestions> buildFuture() { return CompletableFuture.completedFuture(result); }
}
