/*
 * JPA entity stored in the "users" table, holding a name and surname under a generated Long key
 * that toString prints alongside them.
 */
package com.github.bridera.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "users")
public class User {

	@Id
	@GeneratedValue
	private Long id;

	private String name;

	private String surname;

	/**
	 * Needed by JPA to build instances from rows; application code uses the two-argument
	 * constructor.
	 */
	protected User() {
	}

	public User(String name, String surname) {
		this.name = name;
		this.surname = surname;
	}

	@Override
	public String toString() {
		return String.format("User [id=%s, name=%s, surname=%s]", id, name, surname);
	}
}
