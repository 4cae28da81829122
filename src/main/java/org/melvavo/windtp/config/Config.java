/*
 * Plain settings holder whose fields Gson fills straight from windtp.json: a default-crafting flag
 * and a list of scroll destinations, each with an id, a name, a dimension and an enabled flag. A
 * key missing from the JSON keeps its Java default, so the entry {'id': 'nether_scroll'} ends up
 * with a null name and enabled false.
 */
package org.melvavo.windtp.config;

import java.util.List;

/** The contents of windtp.json, as Gson reads and writes it. */
public class Config {

    private boolean enableDefaultCrafting;
    /**
     * Stays null when the file has no destinations key, as with the text {}.
     */
    private List<ScrollDestination> destinations;

    public void setEnableDefaultCrafting(boolean enableDefaultCrafting) {
        this.enableDefaultCrafting = enableDefaultCrafting;
    }

    public List<ScrollDestination> getDestinations() {
        return destinations;
    }

    public void setDestinations(List<ScrollDestination> destinations) {
        this.destinations = destinations;
    }

    /** One scroll: its item id, name, dimension and enabled flag. */
    public static class ScrollDestination {

        private String id;
        private String name;
        private String dimension;
        private boolean enabled;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDimension(String dimension) {
            this.dimension = dimension;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
