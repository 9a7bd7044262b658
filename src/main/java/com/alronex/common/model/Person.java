/*
 * Maps a person row in modelschema.m_pm_person with names, birth details, an enabled flag and the
 * lazily loaded set of Property rows that refer to it. Annotations on the getters make this a
 * property-access entity, so the getter and setter pairs are the mapping. Property owns the link
 * through its owner_id column; this side only mirrors it, and JSON output skips it.
 */
package com.alronex.common.model;

import com.alronex.common.generics.AuditableEntity;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "m_pm_person", schema = "modelschema")
public class Person extends AuditableEntity {

    private int personId;
    private String personFirstName;
    private String personMiddleName;
    private String personLastName;
    private String birthPlace;
    private Date birthDate;
    private boolean isEnabled;
    /**
     * Starts as an empty set, so a Person built with the short or no-argument constructor can be
     * iterated without a null check. The full constructor replaces it with whatever set is passed,
     * including null.
     */
    private Set<Property> properties = new HashSet<>(0);

    public Person() {

    }

    /**
     * Leaves the middle name null, and it does not touch the audit values.
     */
    public Person(
        int personId,
        String personFirstName,
        String personLastName,
        String birthPlace,
        Date birthDate,
        boolean isEnabled) {

        this.personId = personId;
        this.personFirstName = personFirstName;
        this.personLastName = personLastName;
        this.birthPlace = birthPlace;
        this.birthDate = birthDate;
        this.isEnabled = isEnabled;
    }

    /**
     * createdBy, updatedBy, createdAt and updatedAt are not declared in this class, so these four
     * assignments write fields inherited from AuditableEntity.
     */
    public Person(
        int personId,
        String personFirstName,
        String personMiddleName,
        String personLastName,
        String birthPlace,
        Date birthDate,
        boolean isEnabled,
        String createdBy,
        String updatedBy,
        Date createdAt,
        Date updatedAt,
        Set<Property> properties) {

        this.personId = personId;
        this.personFirstName = personFirstName;
        this.personMiddleName = personMiddleName;
        this.personLastName = personLastName;
        this.birthPlace = birthPlace;
        this.birthDate = birthDate;
        this.isEnabled = isEnabled;
        this.createdBy = createdBy;
        this.updatedBy = updatedBy;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.properties = properties;
    }

    /**
     * For a new Person the provider takes the id from the named sequence in modelschema.
     * allocationSize is left at the JPA default of 50, so ids are reserved from the sequence in
     * blocks of that size.
     */
    @Id
    @Column(name = "person_id", unique = true, nullable = false)
    @SequenceGenerator(
        name = "m_pm_person_person_id_seq",
        sequenceName = "modelschema.m_pm_person_person_id_seq")
    @GeneratedValue(generator = "m_pm_person_person_id_seq")
    public int getPersonId() {
        return this.personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    @Column(name = "person_first_name", nullable = false, length = 30)
    public String getPersonFirstName() {
        return this.personFirstName;
    }

    public void setPersonFirstName(String personFirstName) {
        this.personFirstName = personFirstName;
    }

    @Column(name = "person_middle_name", length = 30)
    public String getPersonMiddleName() {
        return this.personMiddleName;
    }

    public void setPersonMiddleName(String personMiddleName) {
        this.personMiddleName = personMiddleName;
    }

    @Column(name = "person_last_name", nullable = false, length = 30)
    public String getPersonLastName() {
        return this.personLastName;
    }

    public void setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
    }

    @Column(name = "birth_place", length = 30)
    public String getBirthPlace() {
        return this.birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    @Temporal(TemporalType.DATE)
    @Column(name = "birth_date", length = 13)
    public Date getBirthDate() {
        return this.birthDate;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * As with isIsActive elsewhere, the isIs getter name makes the mapped property isEnabled.
     */
    @Column(name = "is_enabled", nullable = false)
    public boolean isIsEnabled() {
        return this.isEnabled;
    }

    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @JsonIgnore
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "person")
    public Set<Property> getProperties() {
        return this.properties;
    }

    public void setProperties(Set<Property> properties) {
        this.properties = properties;
    }
}
