/*
 * Holds three selected filter lists (languages, categories and suitable-for keys) and compares,
 * hashes and prints itself by those lists. The lists are stored and returned by reference, never
 * copied. The three toggle methods leave the state untouched and return a new list for one
 * dimension: without the key if it was present, or with it added if it was not. A caller can then
 * pass that list to copy, or to copy$default, to get the next state. In copy$default, each mask
 * bit keeps the current field, so only the dimension that changed has to be given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import no.velmetia.knit.domain.LocalizationConfig;

public final class FiltersState {

    
    /**
     * Stored exactly as passed and handed out by getLanguages, so a caller that changes this list
     * also changes this state.
     */
    private final List<LocalizationConfig.LanguageKey> selectedLanguages;
    
    private final List<LocalizationConfig.CategoryKey> selectedCategories;
    
    private final List<LocalizationConfig.SuitableForKey> selectedSuitableFor;
    
    public FiltersState(List<LocalizationConfig.LanguageKey> selectedLanguages, List<LocalizationConfig.CategoryKey> selectedCategories, List<LocalizationConfig.SuitableForKey> selectedSuitableFor) {
        this.selectedLanguages = selectedLanguages;
        this.selectedCategories = selectedCategories;
        this.selectedSuitableFor = selectedSuitableFor;
    }
    
    /**
     * Each mask bit replaces one argument with ListDefaults.emptyList(): bit 1 for languages, bit
     * 2 for categories and bit 4 for suitable-for; the marker is ignored. For example, mask 5
     * gives empty languages and suitable-for lists and keeps the passed categories.
     */
    public /* synthetic */ FiltersState(List selectedLanguages, List selectedCategories, List selectedSuitableFor, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? ListDefaults.emptyList() : selectedLanguages,
                (mask & 2) != 0 ? ListDefaults.emptyList() : selectedCategories,
                (mask & 4) != 0 ? ListDefaults.emptyList() : selectedSuitableFor);
    }
    
    public final FiltersState copy(List<LocalizationConfig.LanguageKey> selectedLanguages, List<LocalizationConfig.CategoryKey> selectedCategories, List<LocalizationConfig.SuitableForKey> selectedSuitableFor) {
        return new FiltersState(selectedLanguages, selectedCategories, selectedSuitableFor);
    }
    
    /**
     * A set mask bit keeps this state's existing list instead of the argument. For example, mask 6
     * uses the passed languages and keeps the current categories and suitable-for lists, which
     * suits a single toggle result.
     */
    public static FiltersState copy$default(FiltersState state, List selectedLanguages, List selectedCategories, List selectedSuitableFor, int mask, Object marker) {
        List languages = selectedLanguages;
        List categories = selectedCategories;
        List suitableFor = selectedSuitableFor;
        if((mask & 1) != 0) {
            languages = state.selectedLanguages;
        }
        if((mask & 2) != 0) {
            categories = state.selectedCategories;
        }
        if((mask & 4) != 0) {
            suitableFor = state.selectedSuitableFor;
        }
        return state.copy(languages, categories, suitableFor);
    }
    
    public final List<LocalizationConfig.CategoryKey> getCategories() {
        return this.selectedCategories;
    }
    
    public final List<LocalizationConfig.LanguageKey> getLanguages() {
        return this.selectedLanguages;
    }
    
    public final List<LocalizationConfig.SuitableForKey> getSuitableFor() {
        return this.selectedSuitableFor;
    }
    
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof FiltersState)) {
            return false;
        }
        // The fields are compared in the same order hashCode combines them, so states that are
        // equal here also hash equally.
        if(!ObjectChecks.areEqual(this.selectedLanguages, ((FiltersState)other).selectedLanguages)) {
            return false;
        }
        if(!ObjectChecks.areEqual(this.selectedCategories, ((FiltersState)other).selectedCategories)) {
            return false;
        }
        if(!ObjectChecks.areEqual(this.selectedSuitableFor, ((FiltersState)other).selectedSuitableFor)) {
            return false;
        }
        return true;
    }
    
    public final List<LocalizationConfig.CategoryKey> removeCategory(String categoryKey) {
        List result;
        // The raw string is boxed so contains compares it with the stored wrapper keys rather than
        // with a plain String.
        Object object = LocalizationConfig.CategoryKey.box_impl(categoryKey);
        if(this.selectedCategories.contains(object)) {
            Iterable source = this.selectedCategories;
            Collection destination = new ArrayList();
            // Keeps every element whose value differs from the key, so any duplicates of the key
            // are also dropped.
            for(Object element : source) {
                if(!LocalizationConfig.CategoryKey.equals_impl0(((LocalizationConfig.CategoryKey)element).getValue(), categoryKey)) {
                    destination.add(element);
                }
            }
            result = (List)destination;
        }
        else {
            // The key is not selected yet, so ListOps.plus combines the current list with the
            // boxed key. For example, categories [a, b] with key "a" gives [b], and with key "c"
            // it goes through this branch.
            result = ListOps.plus(this.selectedCategories, object);
        }
        return result;
    }
    
    /**
     * Same toggle as removeCategory, applied to the language list.
     */
    public final List<LocalizationConfig.LanguageKey> removeLanguage(String languageKey) {
        List result;
        Object object = LocalizationConfig.LanguageKey.box_impl(languageKey);
        if(this.selectedLanguages.contains(object)) {
            Iterable source = this.selectedLanguages;
            Collection destination = new ArrayList();
            for(Object element : source) {
                if(!LocalizationConfig.LanguageKey.equals_impl0(((LocalizationConfig.LanguageKey)element).getValue(), languageKey)) {
                    destination.add(element);
                }
            }
            result = (List)destination;
        }
        else {
            result = ListOps.plus(this.selectedLanguages, object);
        }
        return result;
    }
    
    /**
     * Same toggle as removeCategory, applied to the suitable-for list.
     */
    public final List<LocalizationConfig.SuitableForKey> removeSuitableFor(String suitableForKey) {
        List result;
        Object object = LocalizationConfig.SuitableForKey.box_impl(suitableForKey);
        if(this.selectedSuitableFor.contains(object)) {
            Iterable source = this.selectedSuitableFor;
            Collection destination = new ArrayList();
            for(Object element : source) {
                if(!LocalizationConfig.SuitableForKey.equals_impl0(((LocalizationConfig.SuitableForKey)element).getValue(), suitableForKey)) {
                    destination.add(element);
                }
            }
            result = (List)destination;
        }
        else {
            result = ListOps.plus(this.selectedSuitableFor, object);
        }
        return result;
    }
    
    @Override
    public int hashCode() {
        // Combines the list hashes with multiplier 31 (0x1F) as (L*31 + C)*31 + S. For example,
        // hashes 1, 2 and 3 give (31 + 2)*31 + 3 = 1026.
        return (this.selectedLanguages.hashCode() * 0x1F + this.selectedCategories.hashCode()) * 0x1F + this.selectedSuitableFor.hashCode();
    }
    
    @Override
    public String toString() {
        return "FiltersState(selectedLanguages=" + this.selectedLanguages + ", selectedCategories=" + this.selectedCategories + ", selectedSuitableFor=" + this.selectedSuitableFor + ")";
    }
}
