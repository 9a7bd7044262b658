/*
 * Maps a listing row that points to one person and is pointed to by a set of properties. Both
 * associations are lazy, so what reaches the JSON depends on whether they were loaded before
 * writing.
 */
package com.alronex.common.model;

import com.alronex.common.generics.AuditableEntity;
import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "m_pm_pelisting", schema = "modelschema")
public class Pelisting extends AuditableEntity {

    private int pelistingId;
    private Person person;
    private Set<Property> properties;

    @Id
    @Column(name = "pelisting_id", unique = true, nullable = false)
    @SequenceGenerator(
        name = "m_pm_pelisting_pelisting_id_seq",
        sequenceName = "modelschema.m_pm_pelisting_pelisting_id_seq")
    @GeneratedValue(generator = "m_pm_pelisting_pelisting_id_seq")
    public int getPelistingId() {
        return this.pelistingId;
    }

    public void setPelistingId(int pelistingId) {
        this.pelistingId = pelistingId;
    }

    /**
     * Lazy and without a Jackson annotation, so a person left unloaded is written through the
     * Hibernate module rather than read on demand.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "person_id")
    public Person getPerson() {
        return this.person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    /**
     * mappedBy makes the pelisting field of Property the owner; the foreign key lives on the
     * property table, and changing only this set does not move any row. The named managed
     * reference has to pair with a back reference of the same name on the property side.
     */
    @OneToMany(mappedBy = "pelisting", fetch = FetchType.LAZY)
    @JsonManagedReference("pelisting-property")
    public Set<Property> getProperties() {
        return this.properties;
    }

    public void setProperties(Set<Property> properties) {
        this.properties = properties;
    }
}
