/*
 * Read-only review record that ties a Person and a Product to a star value, a description and
 * createdAt text, with its own id and hashId. Instances come only from the Builder, whose chained
 * setters collect the values before build copies them in. The person and product are stored by
 * reference, so changes to those objects show through.
 */
package ir.bratera.app.common.utils.other.model;

public class PersonReviewItem {

    public static Builder builder() {
        return new Builder();
    }

    private String createdAt;
    private String description;
    private String hashId;
    private String id;
    private Person person;
    private Product product;
    /**
     * Stored as given; no range is enforced on it.
     */
    private int star;


    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getHashId() {
        return hashId;
    }

    public String getId() {
        return id;
    }

    public Person getPerson() {
        return person;
    }

    public Product getProduct() {
        return product;
    }

    public int getStar() {
        return star;
    }


    /**
     * Private, so the Builder is the only way in; fields not set on the builder stay null or 0.
     */
    private PersonReviewItem(Builder builder) {
        id = builder.id;
        person = builder.person;
        createdAt = builder.createdAt;
        description = builder.description;
        star = builder.star;
        hashId = builder.hashId;
        product = builder.product;
    }

    /**
     * Reference equality, as in Person: two reviews with the same id and hashId are still unequal.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj;
    }

    public static final class Builder {
        private String createdAt;
        private String description;
        private String hashId;
        private String id;
        private Person person;
        private Product product;
        private int star;

        public PersonReviewItem build() {
            return new PersonReviewItem(this);
        }

        public Builder createdAt(String val) {
            createdAt = val;
            return this;
        }

        public Builder description(String val) {
            description = val;
            return this;
        }

        public Builder hashId(String val) {
            hashId = val;
            return this;
        }

        public Builder id(String val) {
            id = val;
            return this;
        }

        public Builder person(Person val) {
            person = val;
            return this;
        }

        public Builder product(Product val) {
            product = val;
            return this;
        }

        public Builder star(int val) {
            star = val;
            return this;
        }
    }
}
