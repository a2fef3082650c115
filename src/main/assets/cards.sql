CREATE TABLE cards (id INTEGER PRIMARY KEY, resource_name TEXT, sound_name TEXT, background_color TEXT, text TEXT);
INSERT INTO cards VALUES (1, 'card1', 'background', '#FFF3E0', 'May our bond of love
grow stronger every year.
Happy Raksha Bandhan!');
INSERT INTO cards VALUES (2, 'card2', 'background', '#FCE4EC', 'A thread of love,
a promise of care.
Happy Rakhi!');
INSERT INTO cards VALUES (3, 'card3', 'background', '#E8F5E9', 'You are my best friend
and my first protector.
Happy Raksha Bandhan!');
INSERT INTO cards VALUES (4, 'card4', 'background', '#E3F2FD', 'Miles apart,
yet always close at heart.
Happy Rakhi!');
INSERT INTO cards VALUES (5, 'card5', 'background', '#F3E5F5', 'Thank you for every smile
and every silly fight.
Happy Raksha Bandhan!');
