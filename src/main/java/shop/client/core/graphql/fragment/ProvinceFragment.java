package shop.client.core.graphql.fragment;

/**
 * GraphQL fragment of a province: the id and name that Province(ProvinceFragment) reads.
 */
public class ProvinceFragment {
    private final String id;
    private final String name;

    public ProvinceFragment(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String id() {
        return id;
    }

    public String name() {
        return name;
    }
}
