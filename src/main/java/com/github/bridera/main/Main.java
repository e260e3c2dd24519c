/*
 * Saves three new users, then looks up the user with id 1 and the users whose name or surname
 * contains "el". Each result is logged at INFO level.
 */
package com.github.bridera.main;

import com.github.bridera.entity.User;
import com.github.bridera.manager.UserManager;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Main {

	private static final Logger logger = Logger.getLogger("Main");

	public static void main(String[] args) {

		User u1 = new User("Anna", "Bianchi");
		User u2 = new User("Marco", "Verdi");
		User u3 = new User("Giulia", "Neri");

		UserManager.saveUser(u1);
		UserManager.saveUser(u2);
		UserManager.saveUser(u3);
		
		// Logs a null user if no row has id 1.
		User saved = UserManager.findUser(1L);
		logger.log(Level.INFO, String.format("User salvato %s", saved));
		
		List<User> search = UserManager.findUsers("el");
		logger.log(Level.INFO, String.format("User trovati %s", search));
	}

}
